/*
 * Shows a full-screen translucent splash with drifting particle images and closes it after a fixed
 * delay. show runs only while Utils.isFirstTime is set. On the main looper it clears that flag,
 * builds and shows the dialog, and schedules a CLOSE message four seconds later on BtnHandler.
 * handleMessage then cancels the dialog and calls back into MainActivity, so the context must be a
 * MainActivity.
 */
package com.pridevex.extras;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridevex.recipes.MainActivity;
import com.custom.api.Utils;
import com.wg.recipes.R;

public class SplashDialog implements Handler.Callback{

	/**
	 * The what value sent from show and matched in handleMessage.
	 */
	protected static final int CLOSE = 1;
	private Context context = null;
	private View view = null;
	private Dialog optionMenuDialog = null;
	private LayoutInflater layoutInflater = null;
	private RelativeLayout splashMainLayout = null;
	public Handler BtnHandler = null;
	
	public SplashDialog(Context context) {
		
		this.context = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(R.layout.splash, null);
		// Created with no explicit looper, so it uses the looper of the constructing thread and
		// passes messages to this class's handleMessage.
		BtnHandler = new Handler(this);
		splashMainLayout = view.findViewById(R.id.splashMainLayout);
	}
	
    public void show() {
    	// When the flag is already false, no dialog is built and no CLOSE message is sent, so
    	// callBackFunc is not reached from this class.
    	if(Utils.isFirstTime)
    	{
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
            	optionMenuDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                optionMenuDialog.setContentView(view);
                optionMenuDialog.setOnKeyListener(dialogOnKeyListener);
                optionMenuDialog.show();
                optionMenuDialog.setOnDismissListener(onDismiss);
                Utils.isFirstTime=false;
                showSnowFall();
            	Message msg = new Message();
    	 		msg.what = SplashDialog.CLOSE;
    	 		// After 4000 ms, handleMessage closes the dialog and hands control back to
    	 		// MainActivity.
    	 		BtnHandler.sendMessageDelayed(msg, 4000);
    	 	}
        });
    }
    	}
	public void closeDialog()
	{
        // Null-checked, so a call after the dialog is gone does nothing.
        if(optionMenuDialog != null)
        {
            optionMenuDialog.cancel();
            optionMenuDialog = null;
        }
	}
	
	// You can handle Dialog dismiss events here.
    DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			
		}
	};
	
	// Consumes every key so the splash cannot be dismissed early.
    private DialogInterface.OnKeyListener dialogOnKeyListener = new DialogInterface.OnKeyListener() {
		
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			return true;
		}
	};
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case CLOSE:
			// The dialog is cancelled before MainActivity.callBackFunc runs, so the activity gets
			// control with the splash already gone.
			closeDialog();
			((MainActivity)context).callBackFunc();
			break;
		default:
			break;
		}
		// Returning false lets Handler also run its own handleMessage, which does nothing for a
		// plain Handler.
		return false;
	}
	
	/**
	 * Adds one particle image to the splash layout; the TranslateAnimation moves it between these
	 * offsets from the image's own layout position.
	 */
	private void singleParticle(int startX,int endX,int startY,int endY)
	{
		Animation animation =
                new TranslateAnimation(startX, endX, startY,endY);
        // Each pass takes 12 to 18 seconds, so the particles drift at different speeds.
        animation.setDuration(Utils.randInt(12000, 18000));
        
        // Particles move until the dialog closes.
        animation.setRepeatCount(Animation.INFINITE);
        ImageView myImage = new ImageView(context);
        myImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        myImage.startAnimation(animation);
        myImage.setImageResource(R.drawable.particle);
        myImage.setVisibility(View.VISIBLE);
        splashMainLayout.addView(myImage);
        // Keeps the new particle above the views added before it.
        myImage.bringToFront();
	}
	
	private void showSnowFall()
	{
		Point point = Utils.getScreenResolution();
		// Adds 15 particles, each starting and ending at random points within the screen
		// resolution.
		for(int i=0;i<15;i++)
		{
			singleParticle(Utils.randInt(0, point.x), Utils.randInt(0, point.x), Utils.randInt(0, point.y), Utils.randInt(0, point.y));
		}
	}

}
