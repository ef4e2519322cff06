/*
 * Draws the tap-to-start image as one Button covering the given rectangle and reports whether a
 * tap lands inside it. The atlas comes from Asset.manager, so Config.UI must be loaded before this
 * is built.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

/**
 * Start dialog shown over a run that has not begun; the whole dialog is the tap target.
 */
public class Starting {
    private TextureAtlas ui;

    private Button btstart;

    public Starting(float x, float y, float w, float h){
        ui = Asset.manager.get(Config.UI, TextureAtlas.class);

        // Both images are the same tapstart region, so the dialog looks alike in either Button
        // state.
        btstart = new Button(x, y, w, h,
                new TextureRegion(ui.findRegion("tapstart")),
                new TextureRegion(ui.findRegion("tapstart")));
    }

    public void render(SpriteBatch sb){
        btstart.render(sb);
    }

    /**
     * True when the tap falls inside the dialog.
     */
    public boolean handler(float x, float y){
        return btstart.contain(x, y);
    }
}
