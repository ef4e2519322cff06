/*
 * Acts as the libGDX entry point. create loads assets and audio, builds the screen manager with
 * the platform Connector and pushes a Splash screen. After that, each render frame runs input
 * handling, then update with the frame delta, then drawing, in that order. Pause and resume are
 * passed on to the manager, and music is stopped or restarted only once its asset is loaded.
 */
package tnd.dodo.runawaybird;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import tnd.dodo.runawaybird.controller.Manager;
import tnd.dodo.runawaybird.controller.Splash;
import tnd.dodo.runawaybird.model.Asset;
import tnd.dodo.runawaybird.model.Audio;

public class RunawayBird extends ApplicationAdapter {
	private Manager manager;

	private SpriteBatch sb;

	private Connector connector = null;

	public RunawayBird(Connector connector){
		this.connector = connector;
	}

	@Override
	public void create () {
		Asset.initialize();
		Audio.initialize();
		// Catching the back key stops the system from closing the activity, so the game's own
		// screens can handle it.
		Gdx.input.setCatchBackKey(true);

		this.manager = new Manager(connector);
		this.sb = new SpriteBatch();
		this.manager.add(new Splash(manager));
	}

	@Override
	public void render () {
		manager.handler();
		manager.update(Gdx.graphics.getDeltaTime());
		manager.render(sb);
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void dispose() {
		super.dispose();
		Asset.dispose();
		sb.dispose();
	}

	@Override
	public void pause() {
		super.pause();
		manager.pause();
		if(Asset.manager.isLoaded(Config.MUSIC)) Audio.playMusic(false, 0);
	}

	@Override
	public void resume() {
		super.resume();
		manager.resume();
		// Music restarts at volume .5 only if Audio reports there is music, so a track that was
		// never started stays silent.
		if(Asset.manager.isLoaded(Config.MUSIC) && Audio.hasMusic()) Audio.playMusic(true, .5f);
	}
}
