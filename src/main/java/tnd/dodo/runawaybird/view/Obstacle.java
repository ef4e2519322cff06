/*
 * Models a cactus the player must avoid. When it is created, and each time it leaves the screen on
 * the left, it rolls a random shape and a chance to be hidden. The caller moves it by passing a
 * new x to rePosition each frame, tests hits with collision, and uses the scored flag to count it
 * once per pass. A hidden obstacle is neither drawn nor hit.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

public class Obstacle {
    private Random random;
    private Vector2 position;
    private Vector2 size;
    private TextureAtlas elements;
    private TextureRegion frame;
    private Rectangle bounds;

    /**
     * Cleared on each respawn, so the same object can be counted again on its next pass.
     */
    private boolean scored;
    private boolean visible;

    private TYPE type;

    public Obstacle(float x, float y){
        random = new Random();

        position = new Vector2(x, y);
        elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);

        // One in four obstacles is hidden, since nextInt(4) returns 0 with probability one
        // quarter.
        visible = random.nextInt(4) != 0;

        // Picks one of three shapes with equal odds; each case sets its own draw size and region,
        // and the bounds set in each case are replaced below.
        switch(random.nextInt(3)){
            case 0:
                type = TYPE.SMALL;
                bounds = new Rectangle(x, y, 75, 120);
                size = new Vector2(75, 120);
                frame = new TextureRegion(elements.findRegion("cactus2"));
                break;
            case 1:
                type = TYPE.BIG;
                bounds = new Rectangle(x, y, 67.5f, 152.5f);
                size = new Vector2(67.5f, 152.5f);
                frame = new TextureRegion(elements.findRegion("cactus1"));
                break;
            case 2:
                type = TYPE.DOUBLE;
                bounds = new Rectangle(x + 5, y, 90, 140);
                size = new Vector2(95, 140);
                frame = new TextureRegion(elements.findRegion("cactus3"));
                break;
        }

        scored = false;
        // The hitbox is inset 10 pixels on each side and trimmed 20 pixels from the top, with its
        // bottom kept at y; the small 75 by 120 cactus becomes a 55 by 100 box starting at x + 10.
        bounds = new Rectangle(x + 10, y, size.x - 20, size.y - 20);
    }

    public void render(SpriteBatch sb){
        if(visible)
            sb.draw(frame, position.x, position.y, size.x, size.y);
    }

    public boolean collision(Rectangle player){
        // A hidden obstacle never reports a hit, whatever the overlap.
        return visible && bounds.overlaps(player);
    }

    public void rePosition(float x, float y){
        // Once x reaches -100 or less, the obstacle respawns at the screen width with a newly
        // rolled shape, visibility and scored flag.
        if(x + 100 <= 0){
            x = Config.WIDTH;
            this.position = new Vector2(x, y);

            elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
            visible = random.nextInt(4) != 0;

            switch(random.nextInt(3)){
                case 0:
                    type = TYPE.SMALL;
                    bounds = new Rectangle(x, y, 75, 120);
                    size = new Vector2(75, 120);
                    frame = new TextureRegion(elements.findRegion("cactus2"));
                    break;
                case 1:
                    type = TYPE.BIG;
                    bounds = new Rectangle(x, y, 67.5f, 152.5f);
                    size = new Vector2(67.5f, 152.5f);
                    frame = new TextureRegion(elements.findRegion("cactus1"));
                    break;
                case 2:
                    type = TYPE.DOUBLE;
                    bounds = new Rectangle(x + 5, y, 90, 140);
                    size = new Vector2(95, 140);
                    frame = new TextureRegion(elements.findRegion("cactus3"));
                    break;
            }
            scored = false;
        }

        // Runs on every call: position and hitbox follow either the given x or the respawn x,
        // using the current size.
        this.position = new Vector2(x, y);
        bounds = new Rectangle(x + 10, y, size.x - 20, size.y - 20);
    }

    public Vector2 getPosition() {
        return position;
    }

    /**
     * Whatever is set here is replaced on the next rePosition call, which rebuilds both position
     * and bounds.
     */
    public void setPosition(Vector2 position) {
        this.position = position;
    }

    public Vector2 getSize() {
        return size;
    }

    public void setSize(Vector2 size) {
        this.size = size;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public boolean isScored() {
        return scored;
    }

    public void setScored(boolean scored) {
        this.scored = scored;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public enum TYPE{
        BIG, SMALL, DOUBLE
    }
}
