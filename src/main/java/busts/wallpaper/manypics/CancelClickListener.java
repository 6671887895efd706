/*
 * Closes the dialog it is attached to when clicked, whichever button triggered it.
 */
package busts.wallpaper.manypics;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
	final  MainActivity activity;
	CancelClickListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
