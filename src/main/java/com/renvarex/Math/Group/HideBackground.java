/*
 * Covers a rectangular area with a grid of tinted tiles that is uncovered one tile at a time. Nine
 * Images are created once; draw(int) lays out 4, 6 or 9 of them, and each update call hides the
 * next tile in index order, spiralling inward from the bottom-left corner.
 */
package com.renvarex.Math.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;

public class HideBackground extends Group{

	/**
	 * The pool only creates the nine images; none are ever freed back to it.
	 */
	private Pool<Image> pool;
	private ArrayList<Image> arrayList = new ArrayList<Image>();
	private float width , height;
	/**
	 * min is the index of the next tile to hide, and max is the tile count of the current layout.
	 */
	private int min , max;
	public HideBackground(final TextureRegionDrawable drawable , float w , float h) {
		setSize(w, h);
		width = w;
		height = h;
		pool = new Pool<Image>(){
			@Override
			protected Image newObject() {
				return new Image(drawable);
			}
		};
		draw();
	}
	private void draw(){
		// Nine tiles cover the largest layout; all start hidden.
		for(int i = 0 ; i < 9 ; i++){
			Image mImage = pool.obtain();
			addActor(mImage);
			// The tint multiplies the drawable's colours by RGB 196, 63, 63.
			mImage.setColor(196/255f, 63/255f,63/255f , 1);
			arrayList.add(mImage);
			mImage.setVisible(false);
		}
	}
	public void draw(int number){
		min = 0;
		max = number;
		for(int i = 0 ; i < 9 ; i++){
			arrayList.get(i).setVisible(false);
		}
		// Any other count leaves every tile hidden. For 4, tiles 0 and 1 fill the bottom row left
		// to right, 2 is top-right and 3 is top-left, so hiding in index order goes around the
		// grid.
		if(number == 4){
			for(int i = 0 ; i < 4  ; i++){
				Image mImage = arrayList.get(i);
				mImage.setVisible(true);
				mImage.setSize(width/2, height/2);
				if(i < 2){
					mImage.setPosition(i * mImage.getWidth(), height - mImage.getHeight()*2);
				}else{
					mImage.setPosition(width - (i-1)*mImage.getWidth(), height - mImage.getHeight());
				}
			}
		}else if(number == 6){
			for(int i = 0 ; i < 6  ; i++){
				Image mImage = arrayList.get(i);
				mImage.setVisible(true);
				mImage.setSize(width/2, height/3);
				if(i < 2){
					mImage.setPosition(i * mImage.getWidth(), height - mImage.getHeight()*3);
				}else if(i == 2){
					mImage.setPosition(width - mImage.getWidth(), height - mImage.getHeight()*2);
				}else if(i < 5){
					mImage.setPosition(width - (i-2)*mImage.getWidth(), height - mImage.getHeight());
				}else{
					mImage.setPosition((i-5) * mImage.getWidth(), height - mImage.getHeight()*2);
				}
			}
		}else if(number == 9){
			for(int i = 0 ; i < 9  ; i++){
				Image mImage = arrayList.get(i);
				mImage.setVisible(true);
				mImage.setSize(width/3, height/3);
				if(i < 3){
					mImage.setPosition(i * mImage.getWidth(), height - mImage.getHeight()*3);
				}else if(i == 3){
					mImage.setPosition(width - mImage.getWidth(), height - mImage.getHeight()*2);
				}else if(i < 7){
					mImage.setPosition(width - (i-3)*mImage.getWidth(), height - mImage.getHeight());
				}else{
					mImage.setPosition((i-7) * mImage.getWidth(), height - mImage.getHeight()*2);
				}
			}
		}
	}
	public void update(){
		// After draw(4), four calls hide tiles 0 to 3 and the fifth only resets min to 0; later
		// calls hide tiles that are already hidden.
		if(min < max){
			arrayList.get(min).setVisible(false);
			min++;
		}else{
			min = 0;
		}
	}
}
