/*
 * Checks the launch as the user sees it: the banner stays hidden, GameHelper exists, and the first
 * frame shows Splash. Frames then run until the splash has loaded both atlases, the music and both
 * sounds and has left Menu as the only state.
 */
package tnd.dodo.runawaybird.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.junit.Test;

import tnd.dodo.runawaybird.controller.Menu;
import tnd.dodo.runawaybird.controller.Splash;
import tnd.dodo.runawaybird.model.Asset;

/** Job 1: the activity shows the game, the splash loads every asset and hands over to the menu. */
public class StartTest extends AndroidHost {
    @Test
    public void splashLoadsEveryAssetAndOpensTheMenu() {
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
        assertNotNull(activity.gameHelper);
        frame();
        assertTrue(top() instanceof Splash);
        // loading.png must be readable through libGDX's internal files.
        assertTrue(Gdx.files.internal("loading.png").exists());

        untilMenu();
        assertTrue(top() instanceof Menu);
        assertEquals(1, states().size());
        assertTrue(Asset.manager.isLoaded("ui.pack", TextureAtlas.class));
        assertTrue(Asset.manager.isLoaded("elements.pack", TextureAtlas.class));
        assertTrue(Asset.manager.isLoaded("music.mp3") && Asset.manager.isLoaded("hit.wav") && Asset.manager.isLoaded("jump.wav"));
        assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
    }
}
