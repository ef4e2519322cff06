package tnd.dodo.runawaybird.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;

/**
 * First screen. It queues every asset the other screens get from Asset.manager and shows a logo
 * until loading finishes.
 */
public class Splash extends State {
	private Color color; // Mau
	private Texture logo; // Cac hinh anh
	
	public Splash(Manager manager) { // truyen vao Manager
		super(manager); // su dung tu State
		
		// Set as clear colour in render; it stays in effect later, since other screens only call
		// glClear.
		color = Color.valueOf(Config.BG_COLOR); // mau cho Splash
		logo = new Texture(Gdx.files.internal(Config.LOGO)); // hien thi logo
		logo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// khoi tao camera
		camera.setToOrtho(false, Config.WIDTH, Config.HEIGHT);
		// Tai nguyen
		Asset.manager.load(Config.UI, TextureAtlas.class); // TextureAtlas
		Asset.manager.load(Config.ELEMENTS, TextureAtlas.class); // TextureAtlas
		
		Asset.manager.load(Config.MUSIC, Music.class);
		Asset.manager.load(Config.HIT, Sound.class);
		Asset.manager.load(Config.JUMP, Sound.class);
	}

	@Override
	public void handler() { // Xu ly su kien cham

	}

	@Override
	public void update(float dt) { // Cap nhat

			// Loads a step per call and returns true only when everything queued is loaded; until
			// then the splash keeps drawing.
			if(Asset.manager.update()) {
				// active replaces the splash, so Back can never return to it.
				manager.active(new Menu(manager)); // Khi tai nguyen tai xong thi chuyen den Menu
				// The logo is not loaded through Asset.manager, so it has to be disposed here.
				if(logo != null)
					logo.dispose();
			}
	}

	@Override
	public void render(SpriteBatch sb) { // Render
		Gdx.gl.glClearColor(color.r, color.g, color.b, color.a); // Set mau man hinh
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // Xoa man hinh
		sb.setProjectionMatrix(camera.combined); // Chon camera
		//************************** Render tu day!
		sb.begin();
			// Centres the 512x256 logo: (640 - 256, 360 - 128) = (384, 232).
			sb.draw(logo, (camera.viewportWidth/2) - (512/2), 
					(camera.viewportHeight /2) - (256/2), 512, 256);
		sb.end();
		//**************************
	}

	@Override
	public void catchBackKey() { // Nut back

	}

	@Override
	public void pause() { // Tam dung
		
	}

	@Override
	public void resume() { // Tiep tuc
		
	}
}
