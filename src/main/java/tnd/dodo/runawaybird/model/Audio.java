/*
 * Plays music and sounds already loaded in the shared asset manager, and plays them only when the
 * sound and music flags kept by a Stored instance allow it. initialize must run before any other
 * call, because every method reads stored.
 */
package tnd.dodo.runawaybird.model;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import tnd.dodo.runawaybird.Config;

public class Audio {
    public static Music music;
    public static Sound sound;
    public static Stored stored;

    public static void initialize(){
        stored = new Stored();
    }

    public static void playMusic(boolean val, float vol){
        // The music asset is fetched again on each call and set to loop at the given volume before
        // the play-or-stop choice.
        music = Asset.manager.get(Config.MUSIC, Music.class);
        music.setLooping(true);
        music.setVolume(vol);

        // Music plays only when the caller asks for it and the stored flag allows it; otherwise it
        // is stopped.
        if(val && stored.hasMusic())
            music.play();
        else
            music.stop();
    }

    public static void playSound(String name, float vol){
        sound = Asset.manager.get(name, Sound.class);

        if(stored.hasSound())
            sound.play(vol);
    }

    public static boolean hasMusic(){
        return stored.hasMusic();
    }

    public static boolean hasSound(){
        return stored.hasSound();
    }

    public static void setSound(boolean val){
        // Fetches the preferences handle again before writing the flag, which Stored then flushes.
        stored.update();
        stored.setSound(val);
    }

    public static void setMusic(boolean val){
        stored.update();
        stored.setMusic(val);
    }
}
