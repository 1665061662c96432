/*
 * Runnable that loads the home data through SVUtils and posts it to the given fragment's handler
 * as a message with what set to 1. run performs the load on whatever thread executes it, and the
 * handler then receives the data on its own looper thread.
 */
package app.weather.task;

import android.os.Message;

import com.calsalix.weatherlib.SVUtils;
import com.calsalix.weatherlib.SVWeatherFragmentDaShi;
import com.calsalix.weatherlib.bean.SVHomeData;

public final class HomeDataTask implements Runnable {

    public final SVWeatherFragmentDaShi fragment;

    public HomeDataTask(SVWeatherFragmentDaShi fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SVWeatherFragmentDaShi fragment = this.fragment;
        // Load the home data and hand it to the fragment's handler as message 1.
        SVHomeData data = SVUtils.getData();
        Message message = new Message();
        message.obj = data;
        message.what = 1;
        fragment.myHandler.sendMessage(message);
    }
}
