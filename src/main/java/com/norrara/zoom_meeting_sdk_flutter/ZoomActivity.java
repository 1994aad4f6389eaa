package com.norrara.zoom_meeting_sdk_flutter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

import us.zoom.sdk.NewMeetingActivity;

public class ZoomActivity extends NewMeetingActivity {

    /**
     * Adds a moving text overlay on top of the meeting screen. The same layoutParams object is
     * reused on every tick, so each move overwrites the previous margins.
     */
    private void showWatermark() {
        TextView watermarkTextView = new TextView(this);
        watermarkTextView.setText(getWatermarkText()); // Watermark text
        watermarkTextView.setTextSize(20);
        watermarkTextView.setTextColor(Color.argb(178, 255, 0, 0)); // 70% opacity

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Add the watermark to the view
        addContentView(watermarkTextView, layoutParams);

        // Handler for updating the position every 4 seconds
        Handler handler = new Handler();
        // The first move happens after 4 s. Until then the text sits at the top-left corner of the
        // content frame.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the repetition once the activity is gone, so it no longer holds it.
                if (isDestroyed()) {
                    return;
                }
                Random random = new Random();

                // Get the screen dimensions (height and width)
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int screenWidth = getResources().getDisplayMetrics().widthPixels;

                // Generate random margins
                int marginTop = (int) (screenHeight * 0.15) + random.nextInt((int) (screenHeight * 0.70)); // 15% to 85%
                // For example, with a width of 1000 px this gives 50 + [0, 700), so 50 to 749.
                int marginLeft = (int) (screenWidth * 0.05) + random.nextInt((int) (screenWidth * 0.70)); // 5% to 75%

                // Update the margins of the watermark
                layoutParams.topMargin = marginTop;
                layoutParams.leftMargin = marginLeft;
                watermarkTextView.setLayoutParams(layoutParams);

                // Re-run every 4 seconds
                handler.postDelayed(this, 4000); // 4000 ms = 4 seconds
            }
        }, 4000);
    }

    /**
     * Returns the empty string when no "watermark" key has been stored.
     */
    public String getWatermarkText() {
        // Get SharedPreferences instance
        SharedPreferences prefs = getSharedPreferences("ZoomStorage", Context.MODE_PRIVATE);

        // Retrieve the watermark value from SharedPreferences
        String watermark = prefs.getString("watermark", "");  // Default value is an empty string if not found

        return watermark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prevents capturing of screenshot/screen recording
        // Sets the window flags to prevent screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Runs after super.onCreate so that the overlay is added after the content already
        // present, and so is drawn above it.
        showWatermark();
    }
}
