/*
 * Shows one of the drawables a1 to a33 in an ImageView and lets the user step forward or back, set
 * the shown image as the wallpaper, or open a rating dialog. Every action resolves the drawable by
 * name from the shared static index, so onCreate must assign imageView before any button handler
 * runs.
 */
package busts.wallpaper.manypics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

public class MainActivity extends Activity {

	ImageView imageView;
	String packageName = "busts.wallpaper.manypics";
	
	/**
	 * Static, so the index outlives a recreated activity while the process lives; it stays within
	 * 1 to imageCount.
	 */
	static int currentImage = 1;
	static int imageCount = 33;
	private int getDrawableId(String name) {
		return getResources().getIdentifier(name, "drawable", packageName);
	}
	public void NextImage(View v)
	{
		currentImage = currentImage + 1;
		// Wraps past the end: from 33 the step gives 34, which resets to 1.
		if (currentImage > imageCount) currentImage = 1;
		imageView.setImageResource(getDrawableId("a" + currentImage));
	}
	public void PreviousImage(View v)
	{
		currentImage = currentImage - 1;
		// Wraps below the start: from 1 the step gives 0, which resets to 33.
		if (currentImage < 1) currentImage = imageCount;
		imageView.setImageResource(getDrawableId("a" + currentImage));
	}
	public void RateApp(View v){
		showRatingDialog();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	  
	public void SetBG(View v)
	{
		WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
		
		Resources resources = getResources();
		
		// Decodes the current drawable afresh; an IOException from setBitmap is only printed, so
		// the user sees nothing.
		Bitmap bitmap = BitmapFactory.decodeResource(resources, getDrawableId("a" + currentImage));

		try {
			manager.setBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void showRatingDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Rate App");
		
		View ratingView = this.getLayoutInflater().inflate(R.layout.addratings, null);
		builder.setView(ratingView);

		// The listener gets the inflated view so it can read the RatingBar when Rate is pressed.
		builder.setPositiveButton("Rate", new RateClickListener(this,ratingView));
		builder.setNegativeButton("Cancel", new CancelClickListener(this));
		builder.show();

	}
	void showToast(String msg){
		Toast.makeText(getApplicationContext(),  msg, Toast.LENGTH_LONG).show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		imageView = findViewById(R.id.imageView1);
		imageView.setImageResource(getDrawableId("a" + currentImage));

	}

}
