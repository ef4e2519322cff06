package tnd.dodo.runawaybird.controller;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of every screen; Manager calls these only on the state at the top of its stack.
 */
public abstract class State {
	protected Manager manager; // Khai bao Manager obj
	protected OrthographicCamera camera; // Khai bao camera
	public State(Manager manager) { // Them vao thong qua Manager
		this.manager = manager; // khoi tao Manager
		// Each state owns its camera; subclasses set its viewport with setToOrtho before drawing.
		camera = new OrthographicCamera(); // khoi tao camera
	}
	
	public abstract void handler(); // Xu ly su kien cham man hinh
	public abstract void update(float dt); // Cap nhat
	public abstract void render(SpriteBatch sb); // Render
	public abstract void catchBackKey(); // Xu ly phim back
	public abstract void pause(); // pause
	public abstract void resume(); // resume
}
