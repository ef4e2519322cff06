/*
 * Tests Animation and Button on their own, without the app or assets.
 */
package tnd.dodo.runawaybird.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class ViewRulesTest {
    @Test
    public void runningAnimationCyclesThroughItsFrames() {
        TextureRegion[] frames = {new TextureRegion(), new TextureRegion(), new TextureRegion(), new TextureRegion()};
        // The animation starts on frames[1], and 0.05 s keeps it there. Each 0.11 s step then
        // moves one frame on, wrapping from 3 to 0.
        Animation running = new Animation(frames, 4, 0.4f);
        assertSame(frames[1], running.getFrame());
        running.update(0.05f);
        assertSame(frames[1], running.getFrame());
        for (int next : new int[]{2, 3, 0, 1}) {
            running.update(0.11f);
            assertSame(frames[next], running.getFrame());
        }
    }

    @Test
    public void buttonHitTestIsStrictAtTheEdges() {
        // The box spans 10..40 by 20..60 and contain is strict: (11, 21) and (39, 59) are in, and
        // points on any edge are out.
        Button button = new Button(10, 20, 30, 40, null, null);
        assertTrue(button.contain(11, 21));
        assertTrue(button.contain(39, 59));
        assertFalse(button.contain(10, 30));
        assertFalse(button.contain(40, 30));
        assertFalse(button.contain(25, 20));
        assertFalse(button.contain(25, 60));
    }
}
