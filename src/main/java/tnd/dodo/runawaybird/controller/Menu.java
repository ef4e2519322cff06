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

//************************* Giao dien (Menu chinh)
public class Menu extends State { // Ke thua tu State
	// Khai bao mot so bien dong
	private TextureAtlas ui;
	private TextureAtlas elements;
	private TextureRegion background;
	private TextureRegion wanted;
	private TextureRegion frame;
	
	private Button btplay;
	private Button btshare;
	private Button btrate;
	private Button btleader;
	private Button btsetting;
	
	/**
	 * Main menu. It uses Asset.manager.get, so ui.pack and elements.pack must already be fully
	 * loaded, or get throws.
	 */
	public Menu(Manager manager) { // truyen Manager vao
		super(manager); // Su dung tu State
		// Khoi tao camera
		camera.setToOrtho(false, Config.WIDTH, Config.HEIGHT);
		// Sonud
		if(Audio.hasMusic()) {
			Audio.playMusic(true, 0.5f);
		}
		// Khoi tao tai nguyen
		ui 			= Asset.manager.get(Config.UI, TextureAtlas.class);
		elements 	= Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
		background  = new TextureRegion(ui.findRegion("background"));
		wanted 		= new TextureRegion(ui.findRegion("dodo"));
		frame 		= new TextureRegion(elements.findRegion("dialog1"));

		btplay = new Button(570, 185, 140, 140,
				new TextureRegion(elements.findRegion("btplay")),
				new TextureRegion(elements.findRegion("btplay")));
		btshare = new Button(655, 100, 85, 85,
				new TextureRegion(elements.findRegion("btshare")),
				new TextureRegion(elements.findRegion("btshare")));
		btrate = new Button(545, 100, 85, 85,
				new TextureRegion(elements.findRegion("btrate")),
				new TextureRegion(elements.findRegion("btrate")));
		btleader = new Button(435, 100, 85, 85,
				new TextureRegion(elements.findRegion("btleader")),
				new TextureRegion(elements.findRegion("btleader")));
		btsetting = new Button(765, 100, 85, 85,
				new TextureRegion(elements.findRegion("btsetting")),
				new TextureRegion(elements.findRegion("btsetting")));	
	}
	
	@Override
	public void handler() { // Xu ly su kien cham
		if(Gdx.input.justTouched()) {
			// Chuyen toa do
			float x = Gdx.input.getX()*(camera.viewportWidth/Gdx.graphics.getWidth());
			float y = (Gdx.graphics.getHeight() - Gdx.input.getY()) *(camera.viewportHeight/Gdx.graphics.getHeight());
			
			if(btplay.contain(x, y)) { // Cham na Play thi chuyen den state Play
				// add pushes Play over the menu, so leaving Play with remove comes back to this
				// same menu.
				manager.add(new Play(manager));
			} else if(btleader.contain(x, y)) {// Cham na Leader
				// The connector may be null; every use is guarded, so these buttons then do
				// nothing.
				if(manager.getConnector() != null) {
					if(manager.getConnector().isSignedIn()) { // da dang nhap thi hien thi bang xep hang
						manager.getConnector().showLeaderBoard();
					} else {
						manager.getConnector().signIn(); // chua dang nhap thi dang nhap
					}
				}
			} else if(btrate.contain(x, y)) {// Cham na Rate
				if(manager.getConnector() != null)
					manager.getConnector().rating();
			} else if(btshare.contain(x, y)) {// Cham na Share
				if(manager.getConnector() != null)
					manager.getConnector().sharing(Config.NAME);
			} else if(btsetting.contain(x, y)) {// Cham na Setting
				manager.add(new Setting(manager));
			} 
		}
	}

	@Override
	public void update(float dt) {
		
	}

	@Override
	public void render(SpriteBatch sb) { // Render
		// Clears with whatever clear colour was set last; this screen never sets its own.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // Lam sach man hinh
		sb.setProjectionMatrix(camera.combined); // Lua chon camera
		//***************** Render tu day!
		sb.begin();
			// Draw order is paint order: background, then frame, then the bird, then the buttons
			// on top.
			sb.draw(background, 0, 0, 
					camera.viewportWidth, camera.viewportHeight);
			sb.draw(frame, 340, 335, 600, 450);
			sb.draw(wanted, 500, 330, 270, 310);
			
			btplay.render(sb);
			btleader.render(sb);
			btrate.render(sb);
			btshare.render(sb);
			btsetting.render(sb);
		sb.end();
		//*****************
	}

	@Override
	public void catchBackKey() { // Xly phim back
		// Back on the main menu exits the app rather than popping this state.
		Gdx.app.exit();
	}

	@Override
	public void pause() { // Tam dung
		
	}

	@Override
	public void resume() { // Tiep tuc
		
	}
}
