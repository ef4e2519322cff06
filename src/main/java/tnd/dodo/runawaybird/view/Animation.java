/*
 * Cycles through an array of texture regions, moving on one frame each time the accumulated delta
 * time exceeds the whole cycle time divided by the frame count.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation {
    private TextureRegion[] frames;
    private float timer;
    private float time;
    private int current;
    private int total;

    public Animation(TextureRegion[] frames, int total, float time){
        this.frames = frames;
        this.total = total;
        this.time = time;

        // Playback starts on index 1, not index 0.
        current = 1;
        timer = 0;
    }

    public void update(float dt){
        timer += dt;

        // With time 0.4 and total 4 a frame lasts 0.1 seconds; any time past that threshold is
        // dropped when the timer resets.
        if(timer > time / total){
            current++;
            timer = 0;
        }
        // Wraps back to frame 0 after the last index, so total must not exceed the array length.
        if(current > total - 1)
            current = 0;
    }

    public TextureRegion getFrame(){
        return frames[current];
    }
}
