/*
 * Draws a non-negative integer as a row of digit images taken from atlas regions named 0 to 9. The
 * value is split into digits once, in the constructor or in setValue, and render lays them out
 * left to right.
 */
package tnd.dodo.runawaybird.view;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

public class Number {
    private TextureAtlas elements;
    private TextureRegion[] numbers;
    private int value;
    /**
     * Digits are stored least significant first, so 305 becomes [5, 0, 3].
     */
    private List<Integer> digits;
    private float percent;

    private Vector2 position;
    private Vector2 size;

    public Number(float x, float y, float w, float h, int value){
        elements = Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
        numbers = new TextureRegion[10];
        for(int i = 0; i < 10; i++)
            numbers[i] = new TextureRegion(elements.findRegion(String.valueOf(i)));

        position = new Vector2(x, y);
        size = new Vector2(w, h);
        this.value = value;

        int number = value;
        digits = new ArrayList<Integer>();
        // Zero and negative values fall through to a single 0 digit, which also keeps the list
        // from being empty.
        if(number > 0)
            while(number > 0){
                digits.add(number % 10);
                number = number / 10;
            }
        else
            digits.add(0);

        // Horizontal step between digit positions: the digit width times the configured ratio.
        percent = w * Config.FONT_RATIO;
    }

    public void setValue(int value){
        this.value = value;

        int number = value;
        digits = new ArrayList<Integer>();
        if(number > 0)
            while(number > 0){
                digits.add(number % 10);
                number = number / 10;
            }
        else
            digits.add(0);
    }

    public void render(SpriteBatch sb){
        // Walks the list from its end so the most significant digit lands at position.x; for [5,
        // 0, 3] the 3 is drawn at x, the 0 at x plus percent and the 5 at x plus twice percent.
        for(int i = digits.size() - 1; i >= 0; i--)
            sb.draw(numbers[digits.get(i)], position.x + (digits.size() - 1 - i) * percent, position.y, size.x, size.y);
    }
}
