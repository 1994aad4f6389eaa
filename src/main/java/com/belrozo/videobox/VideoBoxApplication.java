package com.belrozo.videobox;

import android.app.Application;

import com.belrozo.videobox.mainboard.Mainboard;

import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ServiceProvider;

/**
 * The app's start: sets up and initialises the main board and registers the meeting service.
 */
public class VideoBoxApplication extends Application {
    private static VideoBoxApplication instance;

    public static VideoBoxApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Mainboard mainboard = new Mainboard();
        Mainboard.setMainboard(mainboard);
        mainboard.initialize();
        ServiceProvider.getInstance().registerService(IZmMeetingService.class, new ZmMeetingService());
    }
}
