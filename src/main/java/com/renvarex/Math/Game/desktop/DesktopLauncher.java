package com.renvarex.Math.Game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.renvarex.Math.Game.MyGame;

/**
 * Desktop host: the game in a 480 x 800 window. With no ExtendAction set, the ad and Play Games
 * calls do nothing here.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Math");
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(MyGame.getInstance(), config);
	}
}
