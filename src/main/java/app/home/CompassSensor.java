/*
 * Turns accelerometer and magnetometer readings into a compass heading from 0 to 360 degrees and
 * passes it to the listener. Each reading is smoothed into the shared gravity or geomagnetic
 * array. The two arrays are then combined into a rotation matrix, and the azimuth is taken from
 * that matrix. The listener must be a CompassRotator, because it is cast to that type on every
 * update.
 */
package app.home;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CompassSensor implements SensorEventListener {

    public float[] geomagnetic = new float[3];
    public float[] gravity = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    /**
     * Smoothing factor: each new value keeps 97% of the previous estimate and adds 3% of the raw
     * reading, so the output changes slowly.
     */
    private final float alpha = 0.97f;
    public SensorManager sensorManager;
    public float declination = 0f;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public CompassListener listener;
    public float azimuth;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        boolean success;
        // The lock keeps the shared arrays and the azimuth consistent if events arrive on more
        // than one thread.
        synchronized (this) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * sensorEvent.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * sensorEvent.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * sensorEvent.values[2];
            }

            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * sensorEvent.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * sensorEvent.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * sensorEvent.values[2];
            }

            // Both arrays start at zero, and getRotationMatrix returns false while the gravity
            // estimate is too small. In that case no heading is sent until enough accelerometer
            // readings have built it up.
            success = sensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic);
            if (success) {

                float[] orientation = new float[3];
                sensorManager.getOrientation(rotationMatrix, orientation);
                // orientation[0] is the azimuth in radians, from -π to π.
                azimuth = (float) Math.toDegrees(orientation[0]);
                // The declination defaults to 0, so the result stays a magnetic heading unless a
                // value is set.
                azimuth += declination; // Declination

                // Bearing is 0-360 whereas the geomagnetic heading is +/-180
                azimuth = (azimuth + 360) % 360;

                if (listener != null)
                    ((CompassRotator) listener).rotateCompass(azimuth);
            }

        }
    }

    public interface CompassListener {
    }
}
