/*
 * Full-screen viewer that pages through a list of image entities, starting at a given position,
 * with buttons to move left or right, share, save or set the image as wallpaper. The arrow buttons
 * and the swipe notifications from the image view both change currentPos with wrap-around and then
 * call updateImage, which builds a new GestureImageView for each change. Share, save and wallpaper
 * use isButtonClicked as a short lock, which a CLICK message delayed on BtnHandler clears after
 * 1.5 seconds. show also starts ads through AirPushAds, so the context must be an Activity.
 */
package com.pridevex.models;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.ads.AirPushAds;
import com.custom.api.Entity;
import com.custom.api.INotificationListener;
import com.custom.api.Utils;
import com.custom.api.Wallpaper;
import com.polites.android.GestureImageView;
import com.wg.recipes.R;

import java.io.File;
import java.util.ArrayList;

public class ImageSclaeDialog implements Handler.Callback {

    private Context context = null;
    private View view = null;
    private Dialog optionMenuDialog = null;
    private LayoutInflater layoutInflater = null;
    public Handler BtnHandler = null;

    private GestureImageView mainImage = null;
    private TextView imageName = null;

    private Button leftBtn = null;
    private Button rightBtn = null;
    private Button shareBtn = null;
    private Button wallpaperBtn = null;
    private Button saveBtn = null;

    private RelativeLayout mainLayout = null;
    private RelativeLayout navigationLayout = null;
    /**
     * Set by the share, save and wallpaper clicks and cleared only by the CLICK message, so repeat
     * taps within 1.5 seconds are ignored.
     */
    private boolean isButtonClicked = false;
    private ArrayList<Entity> entities = null;
    /**
     * Index into entities of the image shown.
     */
    private int currentPos = 0;
    /**
     * Starts at -1, so the first updateImage sees a different position for any valid start index
     * and loads the image.
     */
    private int prevPos = -1;

    protected static final int CLOSE = 1;
    protected static final int PROGRESS = 2;
    /**
     * Zero, the same as the default what of a new Message.
     */
    private static final int CLICK = 0;

    public ImageSclaeDialog(Context context, ArrayList<Entity> entitiesA, int pos) {

        this.context = context;
        entities = entitiesA;
        currentPos = pos;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.image_scale_dialog, null);
        view.setEnabled(false);

        mainImage = view.findViewById(R.id.scaleImage);
        leftBtn = view.findViewById(R.id.leftArrow);
        rightBtn = view.findViewById(R.id.rightArrow);
        shareBtn = view.findViewById(R.id.shareButton);
        wallpaperBtn = view.findViewById(R.id.setAsWall);
        saveBtn = view.findViewById(R.id.saveImageButn);
        imageName = view.findViewById(R.id.imageName);

        mainLayout = view.findViewById(R.id.mainLayout);
        navigationLayout = view.findViewById(R.id.navigationLayout);

        leftBtn.setOnClickListener(leftListener);
        rightBtn.setOnClickListener(rightListener);
        shareBtn.setOnClickListener(shareListener);
        wallpaperBtn.setOnClickListener(setWallpaperListener);
        saveBtn.setOnClickListener(saveListener);
        // Uses the constructing thread's looper and routes messages to this dialog's
        // handleMessage.
        BtnHandler = new Handler(this);

    }

    public void show() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                optionMenuDialog = new Dialog(context,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                optionMenuDialog.setContentView(view);
                // This runnable already runs on the main thread, so runOnUiThread inside
                // updateImage runs at once and the view is filled before the dialog appears.
                updateImage();
                optionMenuDialog.show();
                optionMenuDialog.setOnDismissListener(onDismiss);
                // Each show starts one randomly chosen ad over the same context.
                AirPushAds.getInstance(context).startAds();
            }
        });
    }

    public void closeDialog() {
        if (optionMenuDialog != null) {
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

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case CLOSE:
                closeDialog();
                break;
            case PROGRESS:
                Utils.ShowLoading(true);
                break;
            // Falls through to default, which does nothing more.
            case CLICK:
                isButtonClicked = false;
            default:
                break;
        }
        return false;
    }

    private View.OnClickListener leftListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            moveBack();
        }
    };

    private View.OnClickListener rightListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            moveForward();
        }
    };

    private View.OnClickListener setWallpaperListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!isButtonClicked) {
                isButtonClicked = true;
                Utils.ShowLoading(true);
                // Taken on the UI thread, which replaces the view and recycles its bitmap on a move.
                final Bitmap bMap = mainImage.getDrawable() == null ? null
                        : ((BitmapDrawable) mainImage.getDrawable()).getBitmap()
                                .copy(Bitmap.Config.ARGB_8888, false);
                // Read on the UI thread as well, so the worker thread touches no views.
                final String name = imageName.getText().toString();
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Called from the worker thread, but BtnHandler still delivers CLICK on
                        // its own looper 1.5 seconds later.
                        EnableClick();
                        if (bMap != null) {
                            // The file built below assumes the bitmap lands at external storage,
                            // then a folder named after the app, then name.png.
                            Utils.saveBitmapToLocation(context, bMap, name, true, R.string.app_name);
                            String folderName = context.getString(R.string.app_name);
                            String path = Environment.getExternalStorageDirectory()
                                    .toString()
                                    + "/"
                                    + folderName
                                    + "/";
                            File file = new File(path, name + ".png");
                            Intent intent = new Intent(context, Wallpaper.class);
                            // The File goes in as a Serializable extra under the key "ffolder".
                            intent.putExtra("ffolder", file);
                            context.startActivity(intent);
                        }

                    }
                });
                thread.start();
            }
        }
    };

    private View.OnClickListener shareListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!isButtonClicked) {
                isButtonClicked = true;
                // The lock release is scheduled before sharing, so it clears after 1.5 seconds
                // whether or not there is a drawable.
                EnableClick();
                if (mainImage.getDrawable() != null) {
                    // Shared directly on this thread, without the copy the save and wallpaper
                    // paths make.
                    Bitmap bMap = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
                    Utils.ShareImage(bMap, context, R.string.app_name);
                }
            }
        }
    };

    private View.OnClickListener saveListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!isButtonClicked) {
                EnableClick();
                isButtonClicked = true;
                Utils.ShowLoading(true);
                // Copied on the UI thread, so the worker keeps its own bitmap even if a later move
                // recycles the one shown.
                final Bitmap bMap = mainImage.getDrawable() == null ? null
                        : ((BitmapDrawable) mainImage.getDrawable()).getBitmap()
                                .copy(Bitmap.Config.ARGB_8888, false);
                final String name = imageName.getText().toString();
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {

                        if (bMap != null) {
                            Utils.saveBitmapToLocation(context, bMap, name, false, R.string.app_name);
                        }
                    }
                });
                thread.start();
            }
        }
    };

    /**
     * Receives swipe results from each GestureImageView: index 0 moves forward, 1 moves back, and
     * any other index is ignored.
     */
    private INotificationListener notf = new INotificationListener() {

        @Override
        public void onSuccess(int index) {
            switch (index) {
                case 0:
                    Log.e("SWIIPEEE", "Leftt");
                    moveForward();
                    break;
                case 1:
                    Log.e("SWIIPEEE", "RIGHt");
                    moveBack();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailure() {

        }
    };

    /**
     * Steps to the previous entity and wraps from 0 to the last index; for example, with 5
     * entities, 0 becomes 4.
     */
    private void moveBack() {
        try {
            prevPos = currentPos;
            currentPos -= 1;
            if (currentPos < 0) {
                currentPos = entities.size() - 1;
            }
        } catch (Exception e) {
            currentPos = 0;
        }
        updateImage();
    }

    /**
     * Steps to the next entity and wraps past the end; for example, with 5 entities, 4 becomes 0.
     * With one entity both positions end at 0, so updateImage only resets the change flag.
     */
    private void moveForward() {
        try {
            prevPos = currentPos;
            currentPos += 1;
            if (currentPos > entities.size() - 1) {
                currentPos = 0;
            }
        } catch (Exception e) {
            currentPos = 0;
        }
        updateImage();
    }

    /**
     * Runs on the UI thread. If the position has not changed, it only clears the view's change
     * flag; otherwise it sets the name label and swaps in a new image view for the entity at
     * currentPos.
     */
    private void updateImage() {
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (prevPos == currentPos) {
                    mainImage.getGestureImageViewTouchListener().setIschanged(false);
                } else {
                    Entity entity = entities.get(currentPos);
                    // The label is the file name without its extension; for example, "soup.jpg"
                    // shows "soup".
                    imageName.setText(entity.getfName().substring(0, entity.getfName().lastIndexOf('.')));
                    if (mainImage.getDrawable() != null) {
                        Bitmap bMap = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
                        if (bMap != null && !bMap.isRecycled()) {
                            // The old bitmap is recycled and its view taken out of the layout, so
                            // it is not drawn afterwards.
                            bMap.recycle();
                        }
                    }
                    // The old view leaves the layout, and a new one that fills the layout and has
                    // the same swipe listener takes its place.
                    mainLayout.removeView(mainImage);
                    mainImage.invalidate();
                    mainImage = new GestureImageView(context);
                    mainImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mainImage.setNotificationListener(notf);
                    mainLayout.addView(mainImage);
                    // The new view is added last, so the navigation bar and the name label are
                    // raised above it to stay visible and clickable.
                    navigationLayout.bringToFront();
                    imageName.bringToFront();
                    // Loaded by Utils.getBitmap from the entity's path on the UI thread.
                    mainImage.setImageBitmap(Utils.getBitmap(entity.getfPath()));
                }
            }

        });
    }

    /**
     * Posts CLICK 1500 ms later to clear isButtonClicked.
     */
    private void EnableClick() {
        Message msg = new Message();
        msg.what = ImageSclaeDialog.CLICK;
        BtnHandler.sendMessageDelayed(msg, 1500);
    }

    /**
     * Posts PROGRESS after 10 ms, and handleMessage then shows the loading indicator.
     */
    private void ShowProgress() {
        Message msg = new Message();
        msg.what = ImageSclaeDialog.PROGRESS;
        BtnHandler.sendMessageDelayed(msg, 10);
    }

}
