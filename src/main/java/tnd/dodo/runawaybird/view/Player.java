/*
 * Represents the running bird as a RUN, JUMP and DIED state machine that decides which image is
 * drawn and whether the bird animates or moves vertically. The caller sets JUMP and then calls
 * jump to give upward speed, calls update each frame with the elapsed game time, and reads bounds
 * for collisions. The elements atlas must be loaded before construction, because a field
 * initializer reads it.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Audio;

public class Player {
    private TextureAtlas dodo = Asset.manager.get(Config.ELEMENTS,TextureAtlas.class);
    private TextureRegion[] frames = new TextureRegion[4];
    private TextureRegion jumping, dead;
    private Animation running;
    private Vector2 position;
    private Vector2 size;
    private Vector2 velocity;
    private Rectangle bounds;
    private STATE state;

    public Player(int x, int y, int w, int h){
        for(int i = 0; i < 4; i++)
            frames[i] = new TextureRegion(dodo.findRegion("run" + i));
        this.jumping = new TextureRegion(dodo.findRegion("run3"));
        this.dead = new TextureRegion(dodo.findRegion("dead"));

        // Four run frames loop over the configured cycle time; the jumping image reuses the last
        // run frame.
        running = new Animation(frames, 4, Config.FULL_CYCLE);
        position = new Vector2(x, y);
        size = new Vector2(w, h);
        velocity = new Vector2(0,0);
        // The hitbox is inset 10 pixels on every side, so a 100 by 100 player collides as an 80 by
        // 80 box.
        bounds = new Rectangle((x + 10), (y + 10), (w - 20), h - 20);
        state = STATE.RUN;
    }

    public void update(float dt, float timer){
        if(state == STATE.RUN)
            running.update(dt);
        else if(state == STATE.JUMP){
            // The pull grows linearly with the elapsed timer: when timer equals SPEED the added
            // amount is twice GRAVITY.
            velocity.add(0, Config.GRAVITY + (Config.GRAVITY * timer / Config.SPEED));
            // Scaling by dt turns velocity into this frame's displacement, and scaling by 1/dt
            // restores it, so dt must be positive.
            velocity.scl(dt);
            position.add(0, velocity.y);
            velocity.scl(1/dt);

            // Landing clamps the bird to the ground and returns to RUN; velocity is left as it
            // was, and jump sets it afresh.
            if(position.y <= Config.GROUND){
                position.y = Config.GROUND;
                state = STATE.RUN;
            }

            // The hitbox is rebuilt only while jumping; in other states it keeps its last value.
            bounds = new Rectangle((position.x + 10), (position.y + 10), (size.x - 20), (size.y - 20));
        }
        else if(state == STATE.DIED)
            position.y = Config.GROUND;
    }

    public void render(SpriteBatch sb){
        if(state == STATE.RUN)
            sb.draw(running.getFrame(), position.x, position.y, size.x, size.y);
        else if(state == STATE.JUMP)
            sb.draw(jumping, position.x, position.y, size.x, size.y);
        else
            sb.draw(dead, position.x, position.y, size.x, size.y);
    }

    public void jump(){
        // Acts only when the state is already JUMP and the bird is at or below the ground, so the
        // caller must switch state first; it then sets the upward speed and plays the jump sound.
        if(state == STATE.JUMP)
            if(position.y <= Config.GROUND){
                velocity.y = Config.HIGH;
                Audio.playSound(Config.JUMP, 1f);
            }
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public STATE getState() {
        return state;
    }

    public void setState(STATE state) {
        this.state = state;
    }

    public Vector2 getPosition() {
        return position;
    }

    public void setPosition(Vector2 position) {
        this.position = position;
    }

    public Vector2 getSize() {
        return size;
    }

    public void setSize(Vector2 size) {
        this.size = size;
    }

    public enum STATE{
        RUN, JUMP, DIED
    }
}
