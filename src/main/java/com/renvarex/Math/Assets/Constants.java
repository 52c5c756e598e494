/*
 * Asset paths that Assets uses as AssetManager keys, so the string that queues a load must exactly
 * match the one that later fetches it.
 */
package com.renvarex.Math.Assets;

public class Constants {

	public static final String TEXTURE_ATLAS_UI = "image/ui.atlas";
	public static final String click = "sound/click.mp3";
	public static final String nhacnengame = "sound/nhacnengame.mp3";
	public static final String startgame = "sound/start game.mp3";
	public static final String thuacuoc = "sound/thuacuoc.mp3";
	public static final String vuotdiembest = "sound/vuotdiembest.mp3";

}
