/*
 * Runnable that loads the home data through SVUtils and sends it to the fragment's handler as a
 * message with what set to 1. Unlike the tasks that also send a time weather list, only this
 * single message is posted, and it is processed on the handler's own thread.
 */
package app.weather.task.ry;

import android.os.Message;

import com.calsalix.weatherlib.SVUtils;
import com.calsalix.weatherlib.bean.SVHomeData;
import com.calsalix.weatherlib.ry.SVWeatherFragmentRyTwoBlack;

public final class RyTwoWeatherTask implements Runnable {

    public final SVWeatherFragmentRyTwoBlack fragment;

    public RyTwoWeatherTask(SVWeatherFragmentRyTwoBlack fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SVWeatherFragmentRyTwoBlack fragment = this.fragment;
        // Load the home data and hand it to the fragment's handler as message 1.
        SVHomeData data = SVUtils.getData();
        Message message = new Message();
        message.obj = data;
        message.what = 1;
        fragment.myHandler.sendMessage(message);
    }
}
