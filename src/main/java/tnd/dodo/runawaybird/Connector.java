/*
 * Platform hooks the game core calls; AndroidLauncher implements them with Android intents, ads
 * and Play Games.
 */
package tnd.dodo.runawaybird;

public interface Connector {

    public void rating();

    public void sharing(String text);

    public void showBannerAds();

    public void hideBannerAds();

    void signIn();

    void submitScore(int score);

    void showLeaderBoard();

    boolean isSignedIn();

    void postScore(String text);
}
