/*
 * Shows a settings screen with a close button and two on/off toggles for music and sound. The
 * constructor reads both atlases from Asset.manager, so they must be loaded before it runs, and it
 * sets each toggle from the current Audio flags. A touch on a toggle flips both the button and its
 * Audio flag, keeping them in step. Closing pops this state off the Manager stack, returning to
 * the state beneath it.
 */
package tnd.dodo.runawaybird.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Audio;
import tnd.dodo.runawaybird.view.Button;

public class Setting extends State {
	
	private TextureAtlas ui;
	private TextureAtlas elements;
	private TextureRegion background;
	private TextureRegion frame;
	private TextureRegion options;
	private TextureRegion music;
	private TextureRegion sound;

	private Button btclose; // Dong
	private Button btsound; // Am thanh
	private Button btmusic; // Nhac
	
	public Setting(Manager manager) {
		super(manager);
		
		camera.setToOrtho(false, Config.WIDTH, Config.HEIGHT);
		
		ui 			= Asset.manager.get(Config.UI, TextureAtlas.class);
		elements 	= Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
		background  = new TextureRegion(ui.findRegion("background"));
		frame 		= new TextureRegion(elements.findRegion("dialog2"));
		options 	= new TextureRegion(ui.findRegion("options"));
		music 		= new TextureRegion(ui.findRegion("music"));
		sound 		= new TextureRegion(ui.findRegion("sound"));
		
		btclose 	= new Button(595, 155, 90, 90, 
				new TextureRegion(elements.findRegion("btclose")), 
				new TextureRegion(elements.findRegion("btclose")));
		btsound		= new Button(690, 380, 80, 80, 
				new TextureRegion(elements.findRegion("bton")),
				new TextureRegion(elements.findRegion("btoff")));
		// Both toggles take the on region first and the off region second, and each starts flipped
		// exactly when its Audio flag is false.
		btmusic		= new Button(690, 270, 80, 80, 
				new TextureRegion(elements.findRegion("bton")),
				new TextureRegion(elements.findRegion("btoff")));
		// Cai dat trang thai
		btmusic.setFlipped(!Audio.hasMusic());
		btsound.setFlipped(!Audio.hasSound());
		
	}

	@Override
	public void update(float dt) {

	}

	@Override
	public void render(SpriteBatch sb) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.setProjectionMatrix(camera.combined);
		//***************************** Render from here!
		sb.begin();
			sb.draw(background, 0, 0, camera.viewportWidth, camera.viewportHeight);
			sb.draw(frame, 320, 130, 640, 640);
			sb.draw(options, 520, 480, 250, 100);
			sb.draw(sound, 490, 380, 150, 60);
			sb.draw(music, 490, 270, 150, 60);
			
			btmusic.render(sb);
			btsound.render(sb);
			
			btclose.render(sb);
		sb.end();
		//******************************
	}

	@Override
	public void handler() {
		if(Gdx.input.justTouched()) {
			// Chuyen toa do
			float x = Gdx.input.getX()*(camera.viewportWidth/Gdx.graphics.getWidth());
			// Screen y grows downward while camera y grows upward, so y is inverted before
			// scaling; e.g. on a 720-pixel-high screen a touch at y 700 becomes 20 before it is
			// multiplied by viewportHeight/720.
			float y = (Gdx.graphics.getHeight() - Gdx.input.getY()) *(camera.viewportHeight/Gdx.graphics.getHeight());
			
			if(btclose.contain(x, y)) {
				catchBackKey();
			} else if(btmusic.contain(x, y)) { // Thay doi nhac
				btmusic.setFlipped(!btmusic.isFlipped());
				Audio.setMusic(!Audio.hasMusic());
				// Reads the flag after the toggle, so playMusic gets the new setting.
				Audio.playMusic(Audio.hasMusic(), 0.5f);
			} else if(btsound.contain(x, y)) { // Thay doi am thanh
				btsound.setFlipped(!btsound.isFlipped());
				Audio.setSound(!Audio.hasSound());
			}
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void catchBackKey() {
		// The close button also routes here, so both ways out pop the stack the same way, and the
		// Manager hides banner ads when a connector exists.
		manager.remove();
	}
}
