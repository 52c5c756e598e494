/*
 * Callback that receives which exit-dialog button was pressed, as an integer code.
 */
package com.renvarex.Math.Game;

public interface IExitDialog {

	void buttonClicked(int answer);

}
