package tnd.dodo.runawaybird.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import tnd.dodo.runawaybird.Config;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Audio;
import tnd.dodo.runawaybird.model.Stored;
import tnd.dodo.runawaybird.view.Button;
import tnd.dodo.runawaybird.view.Ending;
import tnd.dodo.runawaybird.view.Number;
import tnd.dodo.runawaybird.view.Obstacle;
import tnd.dodo.runawaybird.view.Pause;
import tnd.dodo.runawaybird.view.Player;
import tnd.dodo.runawaybird.view.Starting;

//**************** Trang choi game
public class Play extends State {
	
	private Ending ending; // Ket thuc
	private Stored stored; // Bien luu
	private Number number; // So
	
	private TextureAtlas ui;
	private TextureAtlas elements;
	private TextureRegion background;
	private Player player; // Nhan vat
	private Obstacle[] obstacles; // Chuong ngai vat
	
	private Button btpause;
	private Starting starting; // Trang thai bat dau
	private Pause pause; // Su dung tam dung
	private boolean ended; // Ket thuc
	private boolean started; // Bat dau
	private boolean paused; // Dang tam dung
	/**
	 * Left edge of the second background copy. Copies drawn at current - 1280 and current cover
	 * the screen, and jumping back to 1280 at 0 makes the scroll wrap.
	 */
	private float current; // Su dung 2 nen
	private int score; // Diem
	private float timer; // Thoi gian
	
	public Play(Manager manager) {
		super(manager);
		
		camera.setToOrtho(false, Config.WIDTH, Config.HEIGHT);
		if(manager.getConnector() != null)
			manager.getConnector().showBannerAds();
		
		stored = new Stored(); // Luu tru diem
		number = new Number(20, 625, 80, 80, 0);
		
		ui 			= Asset.manager.get(Config.UI, TextureAtlas.class);
		elements 	= Asset.manager.get(Config.ELEMENTS, TextureAtlas.class);
		
		background = new TextureRegion(ui.findRegion("background1"));
		
		player = new Player(300, Config.GROUND, 160, 160); // vi tri, rong, cao
		
		// Three obstacles 425 apart, starting at x 1150, 1575 and 2000.
		obstacles = new Obstacle[3];
		for(int i = 0; i < 3; i++) {
			obstacles[i] = new Obstacle(1150 + i * Config.DISTANCE, Config.GROUND); // vi tri
		}
		
		btpause = new Button(1180, 625, 80, 80,
				new TextureRegion(elements.findRegion("btpause")),
				new TextureRegion(elements.findRegion("btpause")));
		
		starting = new Starting(515, 260, 300, 200);
		pause = new Pause(320, 240, 640, 480);
		ended = false;
		started = false;
		paused = false;
		current = Config.WIDTH;
		score = 0;
		timer = 0;
	}

	@Override
	public void update(float dt) {
		// Nothing moves before the start dialog is tapped, while paused, or once the game has
		// ended.
		if(paused || ended || !started) // Neu paused, endding hoac chua started thi ko lam gi
			return;
		if(player.getState() != Player.STATE.DIED) { // Nhan vat chua chet
			// kiem tra va cham voi dia hinh
			for(int i = 0; i < 3; i++) {
				if(obstacles[i].isVisible()) {					
					// Collision is tested before scoring, so an obstacle that hits the player is
					// never counted.
					if(obstacles[i].collision(player.getBounds())) { // kiem tra va cham
						Audio.playSound(Config.HIT, 1.0f); // play sound
						player.setState(Player.STATE.DIED);
					} else if(!obstacles[i].isScored() && obstacles[i].getPosition().x
							+ obstacles[i].getSize().x <= player.getPosition().x) {
						score += 1;
						obstacles[i].setScored(true);
						number.setValue(score); // so diem
					}
				}
			}
			
			// Speed grows with play time: (timer + 300) units per second, so 300 at start and 310
			// after ten seconds. Obstacles use the same speed, so they move with the ground.
			current -= (timer + Config.SPEED) * dt; // Cuon nen
			if(current <= 0)
				current = Config.WIDTH;
			// Phai lui theo mang
			for(int i = 0; i < 3; i++) {
				obstacles[i].rePosition(obstacles[i].getPosition().x - (timer + Config.SPEED) * dt,
						obstacles[i].getPosition().y);
			}
			// Advanced after moving, so this frame used the previous speed.
			timer += dt; // thoi gian
			player.update(dt, timer); // update nhan vat
		} else { // Nguoc lai
			// Runs once: ended makes the early return above skip every later frame, so the high
			// score is saved only once.
			ended = true; // Het game
			if(score > stored.getHighscore()) { // Ghi lai Highscore
				stored.setHighscore(score);
				// Submitted only when signed in; otherwise the score is kept only in Stored.
				if(manager.getConnector() != null)
					if(manager.getConnector().isSignedIn()) {
						manager.getConnector().submitScore(score);
					}
			}
			
			stored.setLastscore(score); // lastscore
			// Built after a new high score is stored, so it shows the best as it now stands.
			ending = new Ending(320, 130, 640, 640, stored.getHighscore(), score);
		}
	}

	@Override
	public void render(SpriteBatch sb) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sb.setProjectionMatrix(camera.combined);
		//******************************* Render from here!
		sb.begin();
			sb.draw(background, current - Config.WIDTH, 0, 
					camera.viewportWidth, camera.viewportHeight);
			sb.draw(background, current, 0, 
					camera.viewportWidth, camera.viewportHeight);
			
			for(int i = 0; i < 3; i++) {
				obstacles[i].render(sb);
			}
			
			// Render cac thanh phan
			btpause.render(sb);
			number.render(sb);
			player.render(sb);
			
			// Xu ly cac trang thai
			if(!started) // Bat dau
				starting.render(sb);
			
			// ending is null until the game ends; the ended check guards it.
			if(ended) // Ket thuc
				ending.render(sb);
			
			if(paused) // Dang pause
				pause.render(sb);
		sb.end();
		//******************************
	}

	@Override
	public void handler() {
		if(Gdx.input.justTouched()) {
			//Chuyen toa do
			float x = Gdx.input.getX()*(camera.viewportWidth/Gdx.graphics.getWidth());
			float y = (Gdx.graphics.getHeight() - Gdx.input.getY()) *(camera.viewportHeight/Gdx.graphics.getHeight());
			
			if(paused) {
				// 0 continues, 1 restarts, 2 returns to the menu, 3 does nothing.
				switch(pause.handler(x, y)) {
				case 0: // Continues
					paused = false;
					break;
				case 1: // Restart
					// active swaps in a fresh Play, so repeated restarts do not pile states on the
					// stack.
					manager.active(new Play(manager));
					break;
				case 2: // Back menu
					manager.remove();
					break;
				case 3:
					break;
				}
			} else if(ended) {
				// 0 and 2 both return to the menu.
				switch(ending.handler(x, y)) {
				case 0: // Back menu
					manager.remove();
					break;
				case 1: // Restart
					manager.active(new Play(manager));
					break;
				case 2: // Back menu
					manager.remove();
					break;
				case 3: // Chia se diem so
					if(manager.getConnector() != null)
						manager.getConnector().postScore("Dodo - Runaway Bird - " + score + " points! ");
					break;
				}
			} else if(!started) { // Bat dau
				if(starting.handler(x, y)) {
					started = true;
				}
			} else if(btpause.contain(x, y)) { // dang choi
				pause();
			} else if(player.getState() == Player.STATE.RUN) {
				player.setState(Player.STATE.JUMP);
				player.jump(); // Nhay
			}
		}
	}

	@Override
	public void pause() { // pause trang thai
		// Ignored before start and after the end; only a running game can pause.
		if(started && !ended) {
			paused = true;
		}	
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void catchBackKey() {
		// Before start, Back leaves to the menu. Afterwards it only calls pause, which does
		// nothing once the game has ended.
		if(started)
			pause();
		else
			manager.remove();
	}

}
