/*
 * Holds one shared libGDX AssetManager; initialize must run before any get, and dispose releases
 * it.
 */
package tnd.dodo.runawaybird.model;

import com.badlogic.gdx.assets.AssetManager;

public class Asset {
    public static AssetManager manager;

    public static void initialize(){
        manager = new AssetManager();
    }

    public static void dispose(){
        manager.dispose();
    }
}
