/*
 * Plays the game end to end through its view: every test starts on the menu and taps fixed points
 * of the 1280x720 game. Each test then checks the state stack, reflected private fields, stored
 * preferences, sounds played and the intents Robolectric records. The leaderboard intent comes
 * from the Games stub, which carries the best score per leaderboard id as an extra.
 */
package tnd.dodo.runawaybird.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.view.View;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import tnd.dodo.runawaybird.controller.Menu;
import tnd.dodo.runawaybird.controller.Play;
import tnd.dodo.runawaybird.controller.Setting;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Audio;
import tnd.dodo.runawaybird.model.Stored;
import tnd.dodo.runawaybird.view.Obstacle;
import tnd.dodo.runawaybird.view.Player;

/** Jobs 2 to 11, each run from AndroidLauncher with taps and keys on the game view. */
public class JobsTest extends AndroidHost {
    /**
     * The store page that rating opens and that both share texts end with.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=tnd.dodo.runawaybird.android";

    @Before
    public void openMenu() {
        untilMenu();
    }

    /**
     * Size of the private streamIds list of the loaded Sound; the tests read 0 as never played and
     * a positive count as played.
     */
    private static int plays(String sound) {
        IntArray streams = getField(Asset.manager.get(sound, Sound.class), "streamIds");
        return streams.size;
    }

    /**
     * Runs until the bird hits a cactus, jumping the first visible one, and returns how many
     * visible cacti went past the bird.
     */
    private int runUntilHit(Play play, boolean jumpFirst) {
        // Each frame, a visible cactus whose right edge (x + width) is past x = 300 is marked
        // ahead. If its right edge is at or left of 300 after the frame, it counts as passed. For
        // example, a cactus at x = 280 that is 30 wide ends at 310 and is ahead; moved to 265, it
        // ends at 295 and is counted. The loop stops when Play sets ended, or after 2000 frames,
        // which fails the assertion below.
        Obstacle[] obstacles = getField(play, "obstacles");
        Player player = getField(play, "player");
        int passed = 0;
        for (int i = 0; i < 2000 && !(boolean) getField(play, "ended"); i++) {
            boolean[] ahead = new boolean[3];
            for (int k = 0; k < 3; k++) {
                Obstacle o = obstacles[k];
                ahead[k] = o.isVisible() && o.getPosition().x + o.getSize().x > 300;
                // Jumps only while nothing has passed, the bird runs and the cactus's left edge is
                // under 560; a tap at (640, 600) makes the bird jump.
                if (jumpFirst && passed == 0 && ahead[k] && o.getPosition().x < 560 && player.getState() == Player.STATE.RUN)
                    tap(640, 600);
            }
            frame();
            for (int k = 0; k < 3; k++)
                if (ahead[k] && obstacles[k].getPosition().x + obstacles[k].getSize().x <= 300)
                    passed++;
        }
        assertTrue(getField(play, "ended"));
        return passed;
    }

    private Intent shared() {
        // Sharing goes through a chooser Intent wrapping an ACTION_SEND, which this unwraps and
        // returns.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void playOpensARunBehindTheStartDialog() {
        // Play is pushed over the Menu, which stays at index 0. The run waits behind the start
        // dialog with the banner shown.
        tap(640, 255);
        assertTrue(top() instanceof Play);
        assertTrue(states().get(0) instanceof Menu);
        assertFalse(getField(top(), "started"));
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
    }

    @Test
    public void runJumpsScoresAndEndsOnAHit() {
        // The first tap on the leaderboard point signs in, so this run's score reaches the Games
        // stub.
        tap(477, 142);
        Play play = startRun();
        Obstacle first = ((Obstacle[]) getField(play, "obstacles"))[0];
        float x = first.getPosition().x;
        frame();
        assertTrue(first.getPosition().x < x);

        int passed = runUntilHit(play, true);
        int score = getField(play, "score");
        // The score must equal the cacti counted past x = 300, and the hit sound plays exactly
        // once.
        assertEquals(passed, score);
        assertTrue(score > 0);
        assertTrue(plays("jump.wav") > 0);
        assertEquals(1, plays("hit.wav"));
        assertEquals(score, (int) getField(getField(play, "number"), "value"));
        Object ending = getField(play, "ending");
        assertEquals(score, (int) getField(getField(ending, "highscore"), "value"));
        assertEquals(score, (int) getField(getField(ending, "lastscore"), "value"));
        Stored stored = new Stored();
        assertEquals(score, stored.getHighscore());
        assertEquals(score, stored.getLastscore());

        // Leaves the ending for the menu, then opens the leaderboards, whose Intent carries the
        // submitted best score under the leaderboard id.
        tap(640, 200);
        tap(477, 142);
        Intent board = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(score, board.getLongExtra(activity.getString(R.string.leaderboard_id), -1));
    }

    @Test
    public void pauseDialogContinuesReplaysAndLeaves() throws InterruptedException {
        Play play = startRun();
        // Pause, continue and Back toggle paused. Replay at (760, 285) puts a fresh Play in place
        // of the old one, keeping the stack at Menu plus Play.
        tap(1220, 665);
        assertTrue(getField(play, "paused"));
        tap(520, 285);
        assertFalse(getField(play, "paused"));
        back(1);
        assertTrue(getField(play, "paused"));

        tap(760, 285);
        Play fresh = (Play) top();
        assertNotSame(play, fresh);
        assertEquals(2, states().size());
        tap(665, 360);
        // Pausing the app mid-run and resuming it must leave the run paused; leaving for the menu
        // then hides the banner.
        whileRendering(controller::pause);
        controller.resume();
        assertTrue(getField(fresh, "paused"));
        tap(640, 285);
        assertTrue(top() instanceof Menu);
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
    }

    @Test
    public void endingReplaysSharesAndLeaves() {
        Play play = startRun();
        runUntilHit(play, false);
        int score = getField(play, "score");
        // On the ending, (760, 200) shares the score, (520, 200) replays in place of the old run
        // and (640, 200) returns to the menu.
        tap(760, 200);
        assertEquals("Dodo - Runaway Bird - " + score + " points! " + STORE, shared().getStringExtra(Intent.EXTRA_TEXT));

        tap(520, 200);
        Play fresh = (Play) top();
        assertNotSame(play, fresh);
        assertEquals(2, states().size());
        tap(665, 360);
        runUntilHit(fresh, false);
        tap(640, 200);
        assertTrue(top() instanceof Menu);
    }

    @Test
    public void settingsSwitchMusicAndSound() {
        // Settings stop the music at once and save both switches as false under RunawayBird.
        // Reopened, both buttons show flipped, and turning music back on plays it.
        tap(807, 142);
        assertTrue(Audio.music.isPlaying());
        tap(730, 310);
        assertFalse(Audio.music.isPlaying());
        tap(730, 420);
        assertFalse(activity.getSharedPreferences("RunawayBird", 0).getBoolean("music", true));
        assertFalse(activity.getSharedPreferences("RunawayBird", 0).getBoolean("sound", true));
        back(1);
        assertTrue(top() instanceof Menu);

        tap(807, 142);
        assertTrue(getField(getField(top(), "btmusic"), "flipped"));
        assertTrue(getField(getField(top(), "btsound"), "flipped"));
        tap(730, 310);
        assertTrue(Audio.music.isPlaying());
        tap(640, 200);
        assertTrue(top() instanceof Menu);

        // Sound stays off, so a run with a jump and a hit plays neither sound.
        Play play = startRun();
        tap(640, 600);
        assertEquals(Player.STATE.JUMP, ((Player) getField(play, "player")).getState());
        runUntilHit(play, false);
        assertEquals(0, plays("jump.wav"));
        assertEquals(0, plays("hit.wav"));
    }

    @Test
    public void rateOpensTheStoreLink() {
        tap(587, 142);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void shareSendsTheNameAndTheStoreLink() {
        tap(697, 142);
        assertEquals("Dodo - Runaway Bird " + STORE, shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leaderboardSignsInThenOpens() {
        // The first tap only signs in and starts no activity; the second opens the leaderboards
        // for a result with request code 1.
        tap(477, 142);
        assertTrue(activity.gameHelper.isSignedIn());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        tap(477, 142);
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, board.requestCode);
    }

    @Test
    public void backLeavesARunTheSettingsAndTheApp() throws InterruptedException {
        // Back leaves a run's start dialog for the menu, and held five frames on the settings it
        // goes back one step only. On the menu it finishes the activity, and the pause that
        // follows unloads the assets.
        tap(640, 255);
        back(1);
        assertTrue(top() instanceof Menu);
        tap(807, 142);
        assertTrue(top() instanceof Setting);
        back(5);
        assertTrue(top() instanceof Menu);
        assertFalse(activity.isFinishing());

        back(1);
        assertTrue(activity.isFinishing());
        whileRendering(controller::pause);
        assertFalse(Asset.manager.isLoaded("ui.pack"));
    }

    @Test
    public void appPauseStopsTheMusicAndResumeRestartsIt() throws InterruptedException {
        // Music stops on app pause and restarts on resume, unless the player turned it off in the
        // settings.
        whileRendering(controller::pause);
        assertFalse(Audio.music.isPlaying());
        controller.resume();
        frame();
        assertTrue(Audio.music.isPlaying());

        tap(807, 142);
        tap(730, 310);
        whileRendering(controller::pause);
        controller.resume();
        frame();
        assertFalse(Audio.music.isPlaying());
    }
}
