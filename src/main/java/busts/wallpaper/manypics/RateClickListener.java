/*
 * Handles the dialog's Rate button by reading the stars from the RatingBar in the inflated view,
 * sending ratings of 3 or more to the store page, then closing the dialog.
 */
package busts.wallpaper.manypics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

class RateClickListener implements DialogInterface.OnClickListener{
	final MainActivity activity;
	private final View ratingView;
	
	RateClickListener(MainActivity activity, View ratingView){
		this.activity = activity;
		this.ratingView = ratingView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		RatingBar rateBar = ratingView.findViewById(R.id.RatingBar01);
		float fRating=rateBar.getRating();
	
		// A rating of 3.0 opens the market URI for the package; 2.5 only shows a thank-you toast.
		if (fRating>=3) {

			activity.showToast("Rate on play store");

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + activity.packageName));
			activity.startActivity(i);
 			
		} else {
			activity.showToast("Thanks!");
		}
	
			
		dialog.cancel();

	}

}
