/*
 * Runnable that loads the home data and then the time weather list through SVUtils. Each result
 * goes to the fragment's handler as a separate message, what 1 for the home data and what 2 for
 * the list. The home data is sent before the list is fetched, so the handler can process message 1
 * while getTimeData is still running, and the two messages arrive in that order.
 */
package app.weather.task.jo;

import android.os.Message;

import com.calsalix.weatherlib.SVUtils;
import com.calsalix.weatherlib.bean.SVHomeData;
import com.calsalix.weatherlib.bean.SVTimeWeatherInfo;
import com.calsalix.weatherlib.jo.SVWeatherFragmentJoOneBlue;

import java.util.List;

public final class JoWeatherTask implements Runnable {

    public final SVWeatherFragmentJoOneBlue fragment;

    public JoWeatherTask(SVWeatherFragmentJoOneBlue fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SVWeatherFragmentJoOneBlue fragment = this.fragment;
        // Message 1 carries the home data, message 2 the time weather list.
        SVHomeData data = SVUtils.getData();
        Message message = new Message();
        message.obj = data;
        message.what = 1;
        fragment.myHandler.sendMessage(message);
        // This fetch runs only after message 1 has been queued.
        List<SVTimeWeatherInfo> timeData = SVUtils.getTimeData();
        Message timeMessage = new Message();
        timeMessage.obj = timeData;
        timeMessage.what = 2;
        fragment.myHandler.sendMessage(timeMessage);
    }
}
