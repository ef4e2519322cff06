/*
 * Draws a rectangular button with a front or back region and tests whether a point falls inside
 * it. Owners call render each frame and call contain with touch coordinates to decide which button
 * was hit.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Button {
    private Vector2 position;
    private Vector2 size;
    private TextureRegion front, back;
    /**
     * visible only suppresses drawing; contain still reports hits while the button is hidden.
     */
    private boolean visible, flipped;

    public Button(float x, float y, float w, float h, TextureRegion front, TextureRegion back){
        position = new Vector2(x, y);
        size = new Vector2(w, h);
        this.front = front;
        this.back = back;

        visible = true;
        flipped = false;
    }

    public void update(float dt){
    }

    public void render(SpriteBatch sb){
        // flipped selects the back region instead of the front; both are drawn at the same
        // position and size.
        if(visible)
            if(!flipped)
                sb.draw(front, position.x, position.y, size.x, size.y);
            else
                sb.draw(back, position.x, position.y, size.x, size.y);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /**
     * The comparisons are strict, so a point exactly on an edge is not a hit; x and y must be in
     * the same coordinate space as position.
     */
    public boolean contain(float x, float y){
        return (x > position.x && x < position.x + size.x
                && y > position.y && y < position.y + size.y);
    }
}
