/*
 * Wraps a libGDX Preferences store that holds the high score, the last score and the sound and
 * music flags. Each setter writes one key and flushes at once, and each getter reads that key
 * back.
 */
package tnd.dodo.runawaybird.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import tnd.dodo.runawaybird.Config;

public class Stored {
    private Preferences pref = Gdx.app.getPreferences(Config.STORED);

    public Stored(){
        // Seeds missing keys with defaults (both scores 0, sound and music on) so later getters
        // find a value; values already present are kept.
        if(!pref.contains("highscore"))
            pref.putInteger("highscore", 0);

        if(!pref.contains("lastscore"))
            pref.putInteger("lastscore", 0);

        if(!pref.contains("sound"))
            pref.putBoolean("sound", true);

        if(!pref.contains("music"))
            pref.putBoolean("music", true);

        // A single flush persists whatever defaults were added above.
        pref.flush();
    }

    /**
     * Replaces the handle with one fetched again under the same name; Audio calls this before it
     * changes a flag.
     */
    public void update(){
        pref = Gdx.app.getPreferences(Config.STORED);
    }

    public void setLastscore(int score){
        pref.putInteger("lastscore", score);
        pref.flush();
    }

    public int getLastscore(){
        return pref.getInteger("lastscore");
    }

    /**
     * Writes the score as given; whether it beats the old high score is left to the caller.
     */
    public void setHighscore(int score){
        pref.putInteger("highscore", score);
        pref.flush();
    }

    public int getHighscore(){
        return pref.getInteger("highscore");
    }

    public void setSound(boolean val){
        pref.putBoolean("sound", val);
        pref.flush();
    }

    public boolean hasSound(){
        return pref.getBoolean("sound");
    }

    public void setMusic(boolean val){
        pref.putBoolean("music", val);
        pref.flush();
    }

    public boolean hasMusic(){
        return pref.getBoolean("music");
    }
}
