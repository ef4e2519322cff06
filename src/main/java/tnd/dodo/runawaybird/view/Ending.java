/*
 * Builds the end-of-game dialog: a frame, best and last score labels, two Number displays and
 * three buttons, all placed at fixed pixel offsets from the dialog origin. render draws it only
 * while visible, and handler maps a touch point to an action code for the caller to act on. The ui
 * and elements atlases must already be loaded in the shared asset manager before construction.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

public class Ending {
    private Vector2 position;
    private Vector2 size;

    private TextureAtlas ui;
    private TextureAtlas elements;

    //Background and Texts
    private TextureRegion frame, bestscores, lastscores;
    private Number highscore, lastscore;
    private Button btshare, btmenu, btreplay;

    private boolean visible;

    public Ending(float x, float y, float w, float h, int high, int last){
        position = new Vector2(x, y);
        size = new Vector2(w, h);
        ui = Asset.manager.get(Config.UI, TextureAtlas.class);
        elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);

        frame = new TextureRegion(elements.findRegion("dialog2"));
        bestscores = new TextureRegion(ui.findRegion("bestscore"));
        lastscores = new TextureRegion(ui.findRegion("lastscore"));

        // Both score rows sit 250 pixels right of the origin, each just below its label drawn in
        // render at offsets 200 and 340.
        highscore = new Number(x + 250, y + 140, 80, 80, high);
        lastscore = new Number(x + 250, y + 275, 80, 80, last);

        // The buttons share one row 30 pixels above the bottom, 120 pixels apart: replay at 160,
        // menu at 280, share at 400. Front and back use the same region, so flipping changes
        // nothing visible.
        btshare = new Button(x + 400, y + 30, 80,80,
                new TextureRegion(elements.findRegion("btshare")),
                new TextureRegion(elements.findRegion("btshare")));

        btmenu = new Button(x + 280, y + 30, 80, 80,
                new TextureRegion(elements.findRegion("btmenu")),
                new TextureRegion(elements.findRegion("btmenu")));

        btreplay = new Button(x + 160, y + 30, 80, 80,
                new TextureRegion(elements.findRegion("btreplay")),
                new TextureRegion(elements.findRegion("btreplay")));

        visible = true;
    }

    /**
     * Returns 1 for replay, 2 for menu, 3 for share and -1 for a miss. Checks run in that order,
     * so if buttons overlap the first match wins, and hits are tested even while the dialog is
     * hidden.
     */
    public int handler(float x, float y){
        if(btreplay.contain(x, y))
            return 1;
        if(btmenu.contain(x, y))
            return 2;
        if(btshare.contain(x, y))
            return 3;

        return -1;
    }

    public void render(SpriteBatch sb){
        if(visible) {
            // The frame is drawn first so that labels, buttons and digits appear on top of it.
            sb.draw(frame, position.x, position.y, size.x, size.y);
            sb.draw(bestscores, position.x + 170, position.y + 200, 300, 100);
            sb.draw(lastscores, position.x + 170, position.y + 340, 300, 100);
            btmenu.render(sb);
            btreplay.render(sb);
            btshare.render(sb);
            highscore.render(sb);
            lastscore.render(sb);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
