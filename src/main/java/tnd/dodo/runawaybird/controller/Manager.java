package tnd.dodo.runawaybird.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

import tnd.dodo.runawaybird.Connector;

/**
 * Screens form a stack and only the top state receives update, render, input, pause and resume.
 * Every method peeks, so the stack must never be empty: popping the last state makes the next call
 * throw EmptyStackException.
 */
public class Manager {
	private boolean previous;
	private Stack<State> states; // Cac state
	private Connector connector; // Noi ket
	
	public Manager (Connector connector) {
		this.connector = connector; // Khoi tao
		states = new Stack<State>(); // Khoi tao
	}
	
	public void add(State state) { // Them 
		states.push(state);
	}
	
	/**
	 * Pops the top state, so control returns to the state beneath it. The banner is hidden on
	 * every pop.
	 */
	public void remove() { // Xoa
		states.pop();
		
		if(connector != null)
			connector.hideBannerAds();
	}
	
	/**
	 * Replaces the top state without growing the stack. Back from the new state returns to
	 * whatever lay under the old one.
	 */
	public void active(State state) { // Kich hoat chuyen
		states.pop();
		states.push(state);
	}
	
	public void update(float dt) { // Cap nhat
		states.peek().update(dt); // State dang hoat dong, duoc chon
		//********* Xu ly phim "Back" tren dien thoai
		boolean pressed = Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE);
		// Fires catchBackKey once, on the frame the key goes down. Holding the key does not repeat
		// it, because previous keeps last frame's reading.
		if(pressed && !previous)
			states.peek().catchBackKey();
		previous = pressed;
	}
	
	public void render(SpriteBatch sb) { // Render
		states.peek().render(sb); // State dang hoat dong
	}
	
	public void handler() {
		states.peek().handler();
	}
	
	public void pause() {
		states.peek().pause();
	}
	
	public void resume() {
		states.peek().resume();
	}
	
	public Connector getConnector() {
		return connector;
	}
}
