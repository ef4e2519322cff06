/*
 * Builds the pause dialog: a frame, two title images and three buttons placed at fixed offsets
 * from the dialog origin. render draws everything only while visible, and handler turns a touch
 * point into an action code for the caller. The ui and elements atlases must be loaded in the
 * shared asset manager before construction.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

public class Pause {
    private Vector2 position;
    private Vector2 size;

    private TextureAtlas ui;
    private TextureAtlas elements;

    //Background and texts
    private TextureRegion frame, pause, gamepaused;

    //Buttons
    private Button btclose, btmenu, btreplay;

    private boolean visible;

    public Pause(float x, float y, float w, float h){
        position = new Vector2(x, y);
        size = new Vector2(w, h);

        ui = Asset.manager.get(Config.UI, TextureAtlas.class);
        elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);

        frame = new TextureRegion(elements.findRegion("dialog1"));
        pause = new TextureRegion(ui.findRegion("pause"));
        gamepaused = new TextureRegion(ui.findRegion("gamepaused"));

        // The close button shows the play image; all three buttons sit 5 pixels above the dialog
        // bottom at x offsets 160, 280 and 400, 120 pixels apart.
        btclose = new Button(x + 160, y + 5, 80,80,
                new TextureRegion(elements.findRegion("btplay")),
                new TextureRegion(elements.findRegion("btplay")));

        btmenu = new Button(x + 280, y + 5, 80, 80,
                new TextureRegion(elements.findRegion("btmenu")),
                new TextureRegion(elements.findRegion("btmenu")));

        btreplay = new Button(x + 400, y + 5, 80, 80,
                new TextureRegion(elements.findRegion("btreplay")),
                new TextureRegion(elements.findRegion("btreplay")));

        visible = true;
    }

    public void render(SpriteBatch sb){
        if(visible){
            sb.draw(frame, position.x, position.y, size.x,size.y);
            // The title's centre falls at 225 + 200/2 = 325 and the subtitle's at 185 + 270/2 =
            // 320, so the two sit roughly aligned, with the subtitle below.
            sb.draw(pause, position.x + 225, position.y + 165, 200, 100);
            sb.draw(gamepaused, position.x + 185, position.y  + 100, 270, 70);
            btclose.render(sb);
            btmenu.render(sb);
            btreplay.render(sb);
        }
    }

    /**
     * Returns 0 for close, 1 for replay, 2 for menu and -1 for a miss; codes 1 and 2 match those
     * of the ending dialog. Hits are tested whether or not the dialog is visible.
     */
    public int handler(float x, float y){
        if(btclose.contain(x, y))
            return 0;
        if(btreplay.contain(x, y))
            return 1;
        if(btmenu.contain(x, y))
            return 2;
        return -1;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
