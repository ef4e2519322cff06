/*
 * Holds fixed settings shared across the game: screen size, text and character scale, physics
 * values, a background color, a storage name, and the file names of sounds, asset packs and the
 * logo. Other code reads them directly as static constants. In the code shown, only the music file
 * name is used.
 */
package tnd.dodo.runawaybird;

public class Config {
    // Screen properties
    public final static float WIDTH = 1280;
    public final static float HEIGHT = 720;

    public final static float FONT_RATIO = 0.6f;

    // Size of character
    public final static float OBJ_RATIO = 0.5f;
    public final static float FULL_CYCLE = 0.4f;

    // Physic attributes
    public final static int DISTANCE = 425;
    public final static int GRAVITY = -15;
    public final static int SPEED = 300;
    public final static int HIGH = 650;
    public final static int GROUND = 100;

    // Background color
    public final static String BG_COLOR = "e67e22";

    // store file
    public final static String STORED = "RunawayBird";

    // Sound references
    public final static String JUMP = "jump.wav";
    public final static String HIT = "hit.wav";
    /**
     * RunawayBird passes this name to Asset.manager.isLoaded before it pauses or restarts music,
     * so changing it changes which asset that check looks for.
     */
    public final static String MUSIC = "music.mp3";

    // Asset pack references
    public final static String ELEMENTS = "elements.pack";
    public final static String UI = "ui.pack";

    // Logo image
    public final static String LOGO = "loading.png";

    // Application name
    public final static String NAME = "Dodo - Runaway Bird ";
}
