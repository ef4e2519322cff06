/*
 * Checks single rules of the game objects on the same launched app, with the real atlases that the
 * splash loads. It builds objects directly where it can and reads a run's fields where it must.
 */
package tnd.dodo.runawaybird.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Before;
import org.junit.Test;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.controller.Play;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Stored;
import tnd.dodo.runawaybird.view.Number;
import tnd.dodo.runawaybird.view.Obstacle;
import tnd.dodo.runawaybird.view.Player;

/** The rules the jobs rest on, with the game's assets loaded. */
public class RulesTest extends AndroidHost {
    @Before
    public void openMenu() {
        untilMenu();
    }

    @Test
    public void obstacleRespawnsAt1280OnceItIs100PastTheLeftEdge() {
        // At x = -99 the cactus stays and keeps its scored flag; at -100 it moves to 1280 with
        // bounds at 1290, 10 to the right, and scored cleared.
        Obstacle obstacle = new Obstacle(1150, 100);
        obstacle.setScored(true);
        obstacle.rePosition(-99, 100);
        assertEquals(-99, obstacle.getPosition().x, 0);
        assertTrue(obstacle.isScored());
        obstacle.rePosition(-100, 100);
        assertEquals(1280, obstacle.getPosition().x, 0);
        assertEquals(1290, obstacle.getBounds().x, 0);
        assertFalse(obstacle.isScored());
    }

    @Test
    public void hiddenCactiNeitherHitNorScore() {
        // With all cacti hidden, the first one travels until its right edge is left of 290 within
        // 600 frames, yet the score stays 0 and the bird keeps running.
        Play play = startRun();
        Obstacle[] obstacles = getField(play, "obstacles");
        for (Obstacle obstacle : obstacles)
            obstacle.setVisible(false);
        assertTrue(frames(600, () -> obstacles[0].getPosition().x + obstacles[0].getSize().x < 290));
        assertEquals(0, (int) getField(play, "score"));
        assertEquals(Player.STATE.RUN, ((Player) getField(play, "player")).getState());
    }

    @Test
    public void numberShowsItsDigitsMostSignificantFirstAndZeroForZero() {
        TextureAtlas elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
        StringBuilder shown = new StringBuilder();
        // The batch draws nothing and logs each draw as digit@x, finding the digit by the drawn
        // region's x offset in the elements atlas.
        SpriteBatch batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float width, float height) {
                for (int digit = 0; digit < 10; digit++)
                    if (elements.findRegion(String.valueOf(digit)).getRegionX() == region.getRegionX())
                        shown.append(digit).append('@').append((int) x).append(' ');
            }
        };
        Number number = new Number(20, 625, 80, 80, 305);
        number.render(batch);
        // 305 draws 3, 0 and 5 from x = 20 onward, 48 apart, and 0 draws a single 0.
        assertEquals("3@20 0@68 5@116 ", shown.toString());
        shown.setLength(0);
        number.setValue(0);
        number.render(batch);
        assertEquals("0@20 ", shown.toString());
    }

    @Test
    public void playerCannotJumpInTheAirAndLandsOnTheGround() {
        // Starting in JUMP, calls to jump() leave the course unchanged: 0.1 s steps take y from
        // 100 to 163.5 and then 225.5. The bird then lands at exactly 100 in RUN within 1000
        // steps.
        Player player = new Player(300, 100, 160, 160);
        player.setState(Player.STATE.JUMP);
        player.jump();
        player.update(0.1f, 0);
        assertEquals(163.5f, player.getPosition().y, 0.01f);
        player.jump();
        player.update(0.1f, 0);
        assertEquals(225.5f, player.getPosition().y, 0.01f);
        for (int i = 0; i < 1000 && player.getState() == Player.STATE.JUMP; i++)
            player.update(0.1f, 0);
        assertEquals(Player.STATE.RUN, player.getState());
        assertEquals(100, player.getPosition().y, 0);
    }

    @Test
    public void storedKeepsSavedValuesAndSeedsOnlyMissingKeys() {
        Preferences prefs = Gdx.app.getPreferences(Config.STORED);
        // Clearing first keeps earlier tests' values out. Stored must keep the saved highscore 7
        // and sound off, fill in lastscore 0 and music on, and save setLastscore at once.
        prefs.clear();
        prefs.putInteger("highscore", 7);
        prefs.putBoolean("sound", false);
        prefs.flush();
        Stored stored = new Stored();
        assertEquals(7, stored.getHighscore());
        assertFalse(stored.hasSound());
        assertEquals(0, stored.getLastscore());
        assertTrue(stored.hasMusic());
        stored.setLastscore(5);
        assertEquals(5, new Stored().getLastscore());
    }
}
