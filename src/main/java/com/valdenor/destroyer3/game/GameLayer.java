/*
 * Runs one level of a physics demolition game inside an Android activity. The constructor builds
 * the Box2D world, the ground, the buttons, the level's bodies and the HUD, then schedules update.
 * A first touch above the ground line starts the round with a Go sign. After that, each touch on a
 * dynamic body spends one ammo, destroys the body, spawns pieces and adds 10 points. postSolve
 * watches for a player body touching the ground fixture and sets the shared finished flag, which
 * update turns into saved progress, a result overlay and a leaderboard submit button.
 */
package com.valdenor.destroyer3.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;

import com.valdenor.destroyer3.MainMenu;
import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.gamebox.Leaderboard;
import com.valdenor.destroyer3.physics.LevelLoader;
import com.valdenor.destroyer3.physics.PhysicsBox;
import com.valdenor.destroyer3.physics.PieceParticle;
import com.valdenor.destroyer3.level.GameConfig;
import com.valdenor.destroyer3.level.LevelManager;
import com.valdenor.destroyer3.sound.SoundEffects;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.box2d.Box2DRender;
import com.wiyun.engine.box2d.collision.EdgeShape;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.BodyDef;
import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.box2d.dynamics.FixtureDef;
import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.box2d.dynamics.contacts.Contact;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wwcd.util.Debugger;
import com.wwcd.util.LogWriter;
import com.wwcd.util.prefs.PrefsHelper;

import java.io.IOException;

/**
 * Serves as the world's contact listener, registered in initPhysics, and as the AABB query
 * callback used by wyTouchesBegan, so both physics callbacks share this layer's fields.
 */
public class GameLayer extends Layer  implements World.IContactListener, World.IQueryCallback {
	int levelNumber;	
	protected Box2D box2D;
	protected World world;
	protected Box2DRender box2DRender;
	/**
	 * Shots left. setupLevel sets it from the loaded level, only useAmmo lowers it, and it never
	 * goes below zero.
	 */
	private int ammo = 0;
	int score = GameConstants.initialScore;	
	long startTime = 0;
	/**
	 * Set true by the start touch and again by postSolve when a player lands. While it is true,
	 * every touch is swallowed, and update clears it after showing the result.
	 */
	boolean finished = false;

	/**
	 * Round phase: 0 until the start touch, 1 is the only phase in which update ends the round,
	 * and 2 once the result is shown and touches go to the buttons.
	 */
	int state = 0;
	Sprite goSprite = null ;
	Sprite hintSprite = null ;
	Sprite pauseSprite = null ;
	long elapsed = 0;
	/**
	 * Touch position in meters, written by wyTouchesBegan just before the query so reportFixture
	 * can test fixtures against it.
	 */
	WYPoint touchPoint;
	Activity activity;
	
	/**
	 * Handle of the fixture found by the last query; 0 means none was found.
	 */
	int hitFixture;
	/**
	 * The ground edge fixture, compared against both sides of each contact in postSolve.
	 */
	Fixture groundFixture;
	
	AtlasLabel levelLabel;
	AtlasLabel scoreLabel;
	AtlasLabel ammoLabel;
	
	Button soundOnButton;
	Button soundOffButton;
	private Label titleLabel = null ;
	private Label hintLabel = null ;
	private Label statusLabel = null ;
	Button overlayButton = null ;
	Button auxButton = null ;
	
	/**
	 * Receives the leaderboard result posted from the submit thread, so the result is handled on
	 * this handler's looper thread rather than on the worker.
	 */
	private Handler handler = new ScoreSubmitHandler(this) ;

	public GameLayer(Scene scene, int levelNumber, Activity activity) {
		this.levelNumber = levelNumber;
		this.activity = activity;
		box2D = (Box2D) Box2D.make().autoRelease();
		world = box2D.a();
		addChild(box2D);
		box2D.setDebugDraw(false);
		box2DRender = Box2DRender.make();
		box2D.setBox2DRender(box2DRender);
		// Screen size in pixels and meters is stored in the shared GameConstants before init,
		// because initPhysics and all layout code read it from there.
		GameConstants.screenSize = Director.getInstance().getWindowSize();
		GameConstants.screenWidthMeters = box2D.pixel2Meter(GameConstants.screenSize.width);
		GameConstants.screenHeightMeters = box2D.pixel2Meter(GameConstants.screenSize.height);
		GameConstants.initScreen((int) GameConstants.screenSize.width, (int) GameConstants.screenSize.height);
		setTouchEnabled(true);
		init();
		Debugger.setWriter(new LogWriter());
		schedule(new TargetSelector(this, "update(float)", new Object[] { Float.valueOf(0.0F) }));
		scene.autoRelease(true);
	}

	@Override
	protected boolean onBackButton() {
		return false;
	}
	
	/**
	 * Order matters: setupLevel sets ammo from the level before createHud builds ammoLabel from
	 * it, and useAmmo and addScore need the labels that createHud creates.
	 */
	private void init() {
		initPhysics();
		createButtons();
		setupLevel();
		createHud();		
	}
	
	/**
	 * Subtracts, clamps at zero, then refreshes the HUD. With ammo 1, useAmmo(1) leaves 0, and
	 * useAmmo(3) also leaves 0 instead of -2.
	 */
	private synchronized void useAmmo(int amount) {
		ammo -= amount;
		if (ammo<0) {
			ammo = 0; 
		}
		ammoLabel.setText(String.valueOf(ammo));
	}
	
	private void createHud() {
		//titles
        Label levelText = (Label) Label.make(activity.getString(R.string.level), 24, 0, "font/aircut.ttf")
        .autoRelease();
        levelText.setAnchorPercent(0, 1);
        levelText.setPosition(5, GameConstants.screenSize.height - 44 );
        levelText.setColor(WYColor3B.make(57, 20, 0));
        addChild(levelText);
        
        Label scoreText = (Label) Label.make(activity.getString(R.string.score), 24, 0, "font/aircut.ttf")
        .autoRelease();
        scoreText.setAnchorPercent(0, 1);
        scoreText.setPosition(5, GameConstants.screenSize.height - 70);
        scoreText.setColor(WYColor3B.make(57, 20, 0));
        addChild(scoreText);
		
        // Bomb icon placed beside the ammo counter at the top right.
        Sprite bombSprite =  (Sprite) Sprite.make(R.drawable.bomb).autoRelease(); 
		bombSprite.setAnchorPercent(0, 1);
		bombSprite.setPosition(GameConstants.screenSize.width - 100, GameConstants.screenSize.height - 44 );
		addChild(bombSprite);
		
        //charmap
        Texture2D numberTex = Texture2D.makePNG(R.drawable.level_number);
        CharMap charMap = createCharMap();
        //values
        levelLabel = (AtlasLabel) AtlasLabel.make(levelNumber+"", numberTex, charMap)
        .autoRelease();
        levelLabel.setAnchorPercent(0, 1);
        levelLabel.setScale(0.55f);
        levelLabel.setPosition(55, GameConstants.screenSize.height   - 47 );

        scoreLabel = (AtlasLabel) AtlasLabel.make(GameConstants.initialScore+"", numberTex, charMap)
        .autoRelease();
        scoreLabel.setAnchorPercent(0, 1);
        scoreLabel.setScale(0.55f);
        scoreLabel.setPosition(60, GameConstants.screenSize.height  - 73 );

        ammoLabel = (AtlasLabel) AtlasLabel.make(ammo+"", numberTex, charMap)
        .autoRelease();
        ammoLabel.setAnchorPercent(0, 1);
        ammoLabel.setScale(0.55f);
        ammoLabel.setPosition(GameConstants.screenSize.width - 55, GameConstants.screenSize.height  - 60 );
                
        addChild(levelLabel);
        addChild(scoreLabel);
        addChild(ammoLabel);
	}
	
	/**
	 * score starts at GameConstants.initialScore and only grows; update adds it to the saved total
	 * when the level is passed.
	 */
	private synchronized void addScore(int points) {
		score+=points;
		scoreLabel.setText(score + "");		
	}

	/**
	 * Maps each digit to its cell in the level_number strip. The cells are 28 pixels high and run
	 * left to right with one pixel between them: '0' covers x 0 to 21 and '1' begins at 23. Only
	 * '0' to '9' are mapped.
	 */
	private CharMap createCharMap() {
        CharMap charMap = CharMap.make();
        charMap.autoRelease();
        charMap.mapChar(WYRect.make(  0,0, 22, 28), '0');
        charMap.mapChar(WYRect.make( 23,0, 11, 28), '1');
        charMap.mapChar(WYRect.make( 35,0, 22, 28), '2');
        charMap.mapChar(WYRect.make(58,0, 21, 28), '3');
        
        charMap.mapChar(WYRect.make(80,0, 22, 28), '4');
        charMap.mapChar(WYRect.make(103,0, 22, 28), '5');
        charMap.mapChar(WYRect.make(126,0, 21, 28), '6');
        charMap.mapChar(WYRect.make(148,0, 23, 28), '7');
        
        charMap.mapChar(WYRect.make(172,0, 22, 28), '8');
        charMap.mapChar(WYRect.make(195,0, 22, 28), '9');
        return charMap;
    }

	private void setupLevel() {
		LevelManager.loadLevel(activity, levelNumber);
		// The ammo count starts from LevelManager.ammo of the level just loaded, so loadLevel
		// must run first.
		ammo = LevelManager.ammo;
		// Creates the level's bodies in the world from the spawn list that LevelManager just read.
		LevelLoader.loadLevel(LevelManager.spawns, world, box2DRender,box2D);
		
		// Back to waiting for the start touch.
		state = 0;
	}
	
	/**
	 * Later calls reuse the Go sprite instead of adding a second one.
	 */
	private void showGoSign() {
		if (goSprite==null) {
			goSprite = (Sprite) Sprite.make(R.drawable.go).autoRelease(); 
			goSprite.setPosition(GameConstants.screenSize.width/2,GameConstants.screenSize.height/2);
			addChild(goSprite);
		} else {
			goSprite.setVisible(true);
		}
		
    	// Grows the sign from 0.2 to 1.1 scale over 0.6 seconds; when the action ends,
    	// LayerStopCallback receives it together with this layer.
    	ScaleTo zoom = (ScaleTo) ScaleTo.make(0.6f, 0.2f, 1.1f)
		.autoRelease();
		zoom.setCallback(new LayerStopCallback(this));
		goSprite.runAction(zoom);
	}

	private void initPhysics() {
		// Gravity acts along y only, using the configured value.
		world.setGravity(0, GameConfig.gravity);
		world.setContactListener(this);
		
		BodyDef bd = BodyDef.make();
		// The ground body uses a default body definition, which is destroyed once the body exists.
		Body groundBody = world.a(bd);
		bd.destroy();
		
		EdgeShape groundEdge = EdgeShape.make();
		float groundY = box2D.pixel2Meter(GameConstants.getGroundY());
		Debugger.Log2.dump(this.getClass(), GameConstants.screenSize.width, GameConstants.screenSize.height, box2D.getMeterPixels());
		float ends = box2D.pixel2Meter(GameConstants.screenSize.width);
		// The edge runs from one screen width left of the origin to twice the width, so the ground
		// extends a full screen width past each side. For a screen 15 m wide, it spans -15 m to 30
		// m at groundY.
		groundEdge.setEndpoints(-ends, groundY, ends * 2, groundY);
		
		FixtureDef gd = FixtureDef.make();
		gd.setShape(groundEdge);
		// paramsGround packs density, restitution and friction into its x, y and z.
		gd.setDensity(GameConfig.paramsGround.x);
		gd.setRestitution(GameConfig.paramsGround.y);
		gd.setFriction(GameConfig.paramsGround.z);
		
		// Kept so postSolve can recognize contacts with the ground.
		groundFixture = groundBody.createFixture(gd);
		gd.destroy();
	}

	private void createButtons() {
		// Each button texture holds two stacked 65x28 frames: the normal frame at y 0 and the
		// pressed frame at y 28. The lower frame is also passed as the third button state.
		Texture2D menuTEX = Texture2D.makePNG(R.drawable.menu);        
        Sprite menuN = (Sprite) Sprite.make(menuTEX, WYRect.make(0,0,65,28))
        .autoRelease();              
        Sprite menuD = (Sprite)     Sprite.make(menuTEX, WYRect.make(0,28,65,28))
        .autoRelease();                
        Button levels = (Button) Button.make(menuN, menuD, menuD, this, "onMenuClicked")
        .autoRelease();
        levels.setAnchorPercent(0, 0);
        levels.setPosition(10, 0);
        addChild(levels);
                
        
		Texture2D levelTEX = Texture2D.makePNG(R.drawable.menu_level);        
        Sprite levelN = (Sprite) Sprite.make(levelTEX, WYRect.make(0,0,65,28))
        .autoRelease();              
        Sprite levelD = (Sprite)     Sprite.make(levelTEX, WYRect.make(0,28,65,28))
        .autoRelease();                
        Button level = (Button) Button.make(levelN, levelD, levelD, this, "onLevelClicked")
        .autoRelease();
        level.setAnchorPercent(0, 0);
        // The level button sits 90 pixels from the left, just right of the 65-pixel-wide menu
        // button.
        level.setPosition(65 + 25, 0);
        addChild(level);
        
        
		Texture2D retryTEX = Texture2D.makePNG(R.drawable.retry);        
        Sprite retryN = (Sprite) Sprite.make(retryTEX, WYRect.make(0,0,65,28))
        .autoRelease();              
        Sprite retryD = (Sprite)     Sprite.make(retryTEX, WYRect.make(0,28,65,28))
        .autoRelease();                
        Button retry = (Button) Button.make(retryN, retryD, retryD, this, "onRetryClicked")
        .autoRelease();
        retry.setAnchorPercent(0, 0);
        // Retry sits two button widths plus 25 pixels from the right edge, left of the sound
        // buttons.
        retry.setPosition(GameConstants.screenSize.width - 25 - 65*2, 0);
        addChild(retry);

        
        Texture2D soundOnTEX = Texture2D.makePNG(R.drawable.sound_on);        
        Sprite soundOnN = (Sprite) Sprite.make(soundOnTEX, WYRect.make(0,0,65,28))
        .autoRelease();              
        Sprite soundOnD = (Sprite)     Sprite.make(soundOnTEX, WYRect.make(0,28,65,28))
        .autoRelease();                
        // The button showing the sound_on art turns sound off when pressed. The sound_off button
        // takes the same spot and starts hidden, and setSound swaps which of the two is visible.
        soundOffButton = (Button) Button.make(soundOnN, soundOnD, soundOnD, this, "onSoundOffClicked")
        .autoRelease();
        soundOffButton.setAnchorPercent(0, 0);
        soundOffButton.setPosition(GameConstants.screenSize.width - 10 - 65, 0);
        addChild(soundOffButton);
              
        Texture2D soundOffTEX = Texture2D.makePNG(R.drawable.sound_off);
        Sprite soundOffN = (Sprite) Sprite.make(soundOffTEX, WYRect.make(0,0,65,28))
        .autoRelease();                
        Sprite soundOffD = (Sprite)     Sprite.make(soundOffTEX, WYRect.make(0,28,65,28))
        .autoRelease();                
        soundOnButton = (Button) Button.make(soundOffN, soundOffD, soundOffD, this, "onSoundOnClicked")
        .autoRelease();
         soundOnButton.setAnchorPercent(0, 0);
         soundOnButton.setPosition(GameConstants.screenSize.width - 10 - 65, 0);
         soundOnButton.setVisible(false);
         addChild(soundOnButton);
	}

	/**
	 * overlayButton exists only after showResult has run, so this must not be called before the
	 * result is shown.
	 */
	final void hideOverlayButton() {
		overlayButton.setVisible(false);
	}

	public void update(float delta) {
		// postSolve sets playerLanded and finished when a player reaches the ground: the level is passed.
		if (state == 1 && LevelLoader.playerLanded && finished) {
			// Keeps the highest passed level, so replaying a lower level leaves it unchanged.
			if (levelNumber > LevelManager.getPassedLevel(activity)) {
				LevelManager.setPassedLevel(activity, levelNumber);
			}
			// The round's score is added to the saved total each time a level is passed, so
			// replays add again.
			LevelManager.setTotalScore(activity, LevelManager.getTotalScore(activity) + score);
			showResult();
			// Touches reach the buttons again.
			state = 2;
			finished = false;
		}
	}

	/**
	 * Stacks three centered labels at 60, 30 and 0 pixels above the middle of the screen, with the
	 * submit button 40 pixels below it.
	 */
	private void showResult() {
		titleLabel = makeResultLabel(activity.getString(R.string.level_passed), 60);
		statusLabel = makeResultLabel(activity.getString(R.string.score) + " " + score, 30);
		hintLabel = makeResultLabel(activity.getString(R.string.total_score) + " " + LevelManager.getTotalScore(activity), 0);

		Texture2D submitTEX = Texture2D.makePNG(R.drawable.submit);
		Sprite submitN = (Sprite) Sprite.make(submitTEX, WYRect.make(0,0,65,28))
		.autoRelease();
		Sprite submitD = (Sprite) Sprite.make(submitTEX, WYRect.make(0,28,65,28))
		.autoRelease();
		overlayButton = (Button) Button.make(submitN, submitD, submitD, this, "onSubmitClicked")
		.autoRelease();
		overlayButton.setPosition(GameConstants.screenSize.width/2, GameConstants.screenSize.height/2 - 40);
		addChild(overlayButton);
	}

	private Label makeResultLabel(String text, float dy) {
		Label label = (Label) Label.make(text, 24, 0, "font/aircut.ttf").autoRelease();
		label.setPosition(GameConstants.screenSize.width/2, GameConstants.screenSize.height/2 + dy);
		label.setColor(WYColor3B.make(57, 20, 0));
		addChild(label);
		return label;
	}

	public void onSubmitClicked() {
		// The total is read here, before the thread starts, and captured as final for the thread.
		final int total = LevelManager.getTotalScore(activity);
		// The leaderboard is a network service, so it is asked off the UI thread; the handler
		// gets 999 with the rank, or 998 when the submission fails.
		new Thread() {
			@Override
			public void run() {
				try {
					// Leaderboard.submit may block; its return value travels as the message
					// object.
					handler.obtainMessage(999, Leaderboard.submit(activity, total)).sendToTarget();
				} catch (IOException e) {
					handler.obtainMessage(998).sendToTarget();
				}
			}
		}.start();
	}

	public void onMenuClicked() {
		// MainMenu is below the map and the grid: CLEAR_TOP closes them and keeps the menu.
		Intent intent = new Intent(activity, MainMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	public void onLevelClicked() {
		// The grid below is rebuilt on resume, so it shows the level just passed.
		activity.finish();
	}

	public void onRetryClicked() {
		// A new scene with a new layer starts the level again from its file.
		GameActivity game = (GameActivity) activity;
		// initScene must run first, because replaceScene takes the scene it leaves in game.scene.
		game.initScene();
		Director.getInstance().replaceScene(game.scene);
	}

	public void onSoundOffClicked() {
		setSound(false);
	}

	public void onSoundOnClicked() {
		setSound(true);
	}

	/**
	 * Applies the setting, saves it in preferences, and shows the button that reverses it: with
	 * sound enabled, the off button is visible.
	 */
	private void setSound(boolean enabled) {
		SoundEffects.setEnabled(enabled);
		PrefsHelper.putBoolean(activity, GameConstants.SOUND_PREFS, GameConstants.SOUND_KEY, enabled);
		soundOffButton.setVisible(enabled);
		soundOnButton.setVisible(!enabled);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// While the Go sign runs, and from a player's landing until update ends the round, every
		// touch is consumed here.
		if (finished) {
			return true;
		}
		// Once the result is shown, every touch goes to the buttons.
		if (state == 2) {
			return super.wyTouchesBegan(event);
		}
				
    	float x = event.getX();
        float y = event.getY();
    	
        WYPoint point = Director.getInstance().convertToGL(x, y);
		// The touch is converted from screen to GL coordinates, then into the Box2D node's pixel
		// space, which is the space groundY is compared in.
		WYPoint bpoint = box2D.convertToNodeSpace(point.x, point.y);
		
		// touches below the ground line go to the buttons
		if ( bpoint.y < GameConstants.getGroundY()) {
			return super.wyTouchesBegan(event);			
    	}
		
		// Reached only with finished false, so the first touch above the ground in state 0 starts
		// the round and is not spent as a shot.
		if (!finished && state == 0) {
			finished = true;
			showGoSign();
			return true;
		}
		
		// Out of ammo: touches above the ground do nothing.
		if (ammo <= 0) {
			return true;
		}
		
		touchPoint = WYPoint.make(box2D.pixel2Meter(bpoint.x), box2D.pixel2Meter(bpoint.y)); 
		hitFixture = 0;
		// Queries a 0.002 m square around the touch; reportFixture then checks the exact point.
		float halfExtent = 0.001f;
		world.queryAABB(this, touchPoint.x-halfExtent, touchPoint.y-halfExtent, touchPoint.x+halfExtent, touchPoint.y+halfExtent);

		// we found a fixture
		if (hitFixture!=0) {
			final Body body= Fixture.from(hitFixture).a();
			PhysicsBox box = LevelLoader.getBox(body);
			if (null!=box) {
				// Bodies of types 3 and 0 are ignored: no ammo is spent and no points are given.
				if (box.type==3) {
					//skip
				} else if (box.type==0) {
					//skip
				} else {
					if (box.type==4) {
						// The blast force grows with the square root of the body's mass, so a body
						// of mass 4 gets twice the blastForce.
						LevelLoader.applyBlast(box2D, bpoint, (float)(GameConfig.blastForce*  Math.sqrt(body.getMass())));
					}
					// The box is unregistered while the body is still valid. After destroyBody the
					// body must not be touched, so the particles use the type saved in box.
					LevelLoader.removeBox(body);
					world.destroyBody(body);
					
					PieceParticle.spawnPieces(this, box.type, bpoint.x, bpoint.y, 5,9);
					SoundEffects.playExplode();
					useAmmo(1);
					// Each destroyed body costs one shot and gives 10 points.
					addScore(10);
				}
			}
		}
		return true;
	}
	
	
	//Report box hit event.
	@Override
	public boolean reportFixture(int fixture) {
		// Returning true continues the query, and false stops it at the first dynamic fixture
		// whose shape contains touchPoint, so hitFixture holds that fixture.
		Fixture f = Fixture.from(fixture);
		Body body = f.a();
		boolean hit = false;
		// Body type 2 is Box2D's dynamic type; static bodies such as the ground are passed over.
		if (body.getType() == 2) {
			if( f.testPoint(touchPoint.x, touchPoint.y)) {  //test only dynamic bodies, not the ground
				hitFixture = fixture;                        
				hit = true;   //returning false stops the query
			}
		}
		return !hit;
	}
	
	/**
	 * No work is done before the solver runs.
	 */
	@Override
	public void preSolve(int a, int b) {
		
	}
	
	@Override
	public void postSolve(int a, int b) {
		// Once playerLanded is set, every later contact is skipped, so only the first contact between a
		// player body and the ground ends the round.
		if (!LevelLoader.playerLanded ) {
        // A contact's fixtures can come in either order, so both sides are checked against the
        // ground.
        final Contact contact = Contact.from(a);
        final Fixture fixtureA = contact.a();
        final Fixture fixtureB = contact.b();
         if (fixtureA.equals(groundFixture)) { 
                Body body = fixtureB.a();
                // player1 and player2 may be null, so each is checked before its body is compared.
                if ( (null != LevelLoader.player1 && body.equals(LevelLoader.player1.body)) || (null != LevelLoader.player2 && body.equals(LevelLoader.player2.body)) )
                {
                        LevelLoader.playerLanded = true;
                        // update reads both flags on its next tick.
                        finished = true;
                }
        } else if (fixtureB.equals(groundFixture)) { 
 	        Body body = fixtureA.a();
        	if ( (null != LevelLoader.player1 && body.equals(LevelLoader.player1.body)) || (null != LevelLoader.player2 && body.equals(LevelLoader.player2.body)) )
        	{
                LevelLoader.playerLanded = true;
                finished = true;
        		}
        	}
		}
	}
	
	/**
	 * Nothing is done when a contact begins; only postSolve reacts to contacts.
	 */
	@Override
	public void beginContact(int a) {
		
	}
	
	/**
	 * Nothing is done when a contact ends.
	 */
	@Override
	public void endContact(int a) {
		
	}
}
