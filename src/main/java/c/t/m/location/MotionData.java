/*
 * Receives motion and vehicle state as bus data of type 12. build parses a JSON object with
 * abbreviated keys into the public fields and returns this same object, which callers then read
 * through the getters or the fields. toByteArray returns an empty array, so data only flows in.
 */
package c.t.m.location;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class MotionData extends BaseBusData {

    public long timeMs = 0;// tMs
    public int moveStatus = 0;// moveS
    public int moveStatusIOS = 0;// moveSiOS
    public int mountStatus = 0; // mountS
    public int mountTimeS = 0; // mountTS
    public int inCarStatus = 0; // inCarS
    public int vehicleActivity = 0; // vehAct
    public double vehicleTurnAngle = 0.0; // vehTurnAngle
    /**
     * Fixed at four entries; build overwrites it only when the incoming array has exactly that
     * length.
     */
    public double[] vehicleDtwDistance = new double[4]; // vehDtwDis
    public double speedEstimate = -1000; // spdEst
    public double turnYaw = -1000; // turnYaw

    public long getTimeMs() {
        return timeMs;
    }

    public int getMoveStatus() {
        return moveStatus;
    }

    @Override
    public int getType() {
        return 12;
    }

    /**
     * Every field except vehicleDtwDistance is reassigned on each call and takes its initial value
     * when its key is missing. If parsing throws, fields assigned before the failure keep their
     * new values and the rest keep their old ones, and this is still returned.
     */
    @Override
    public BaseBusData build(byte[] data) {
        try {
            // The bytes are decoded with the platform default charset.
            String msg = new String(data);
            JSONObject json = new JSONObject(msg);

            timeMs = json.optLong("tMs", 0);
            moveStatus = json.optInt("moveS", 0);
            moveStatusIOS = json.optInt("moveSiOS", 0);
            mountStatus = json.optInt("mountS", 0);
            mountTimeS = json.optInt("mountTS", 0);
            inCarStatus = json.optInt("inCarS", 0);
            vehicleActivity = json.optInt("vehAct", 0);
            vehicleTurnAngle = json.optDouble("vehTurnAngle", 0.0);

            JSONArray dtw = json.optJSONArray("vehDtwDis");
            // For example, a three-element vehDtwDis is ignored and the previous four values stay.
            if (dtw != null && dtw.length() == vehicleDtwDistance.length) {
                for (int i = 0; i < dtw.length(); i++) {
                    vehicleDtwDistance[i] = dtw.getDouble(i);
                }
            }

            speedEstimate = json.optDouble("spdEst", -1000);
            turnYaw = json.optDouble("turnYaw", -1000);

            if (Logger.isDebugEnabled()) {
                Logger.debug("BaseBusData", "build(" + getType() + ") : " + msg);
            }
        } catch (Throwable e) {
            Logger.error("BaseBusData", "build() " + getType() + " error." + new String(data), e);
        }
        return this;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    public int getMountStatus() {
        return mountStatus;
    }

    public int getMountTimeS() {
        return mountTimeS;
    }

    public int getVehicleActivity() {
        return vehicleActivity;
    }

    public double getVehicleTurnAngle() {
        return vehicleTurnAngle;
    }

    /**
     * Returns the internal array itself, so changes made by the caller alter this object's state.
     */
    public double[] getVehicleDtwDistance() {
        return vehicleDtwDistance;
    }

    public double getSpeedEstimate() {
        return speedEstimate;
    }

    public double getTurnYaw() {
        return turnYaw;
    }

    @Override
    public String toString() {
        return "MotionData{" +
                "mTimeMs=" + timeMs +
                ", mMoveStatus=" + moveStatus +
                ", mMoveStatusIOS=" + moveStatusIOS +
                ", mMountStatus=" + mountStatus +
                ", mMountTimeS=" + mountTimeS +
                ", mDeviceInCarStatus=" + inCarStatus +
                ", mVehicleActivity=" + vehicleActivity +
                ", mVehicleTurnAngle=" + vehicleTurnAngle +
                ", mVehicleDtwDistance=" + Arrays.toString(vehicleDtwDistance) +
                ", mSpeedEstimate=" + speedEstimate +
                ", mTurnYaw=" + turnYaw +
                '}';
    }
}
