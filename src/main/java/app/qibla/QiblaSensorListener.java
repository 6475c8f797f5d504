/*
 * Turns orientation sensor readings into qibla guidance on the home screen. Values 0, 1 and 2 of
 * each event are read as azimuth, pitch and roll; pitch and roll thresholds choose which direction
 * image to show, and only the third branch compares the azimuth with the bearing from the
 * QiblaLocator built in the constructor. Building this listener therefore also starts the location
 * lookup. Each show method swaps the direction background, and only the aligned state makes the
 * qibla info visible.
 */
package app.qibla;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvibex.cameraqiblafinder.databinding.QfFragmentHomeBinding;
import com.nortetra.ramadan.kozalakug.R;

public class QiblaSensorListener implements SensorEventListener {

    Context context;
    QfFragmentHomeBinding binding;
    QiblaLocator locator;

    public QiblaSensorListener(QfFragmentHomeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        locator = new QiblaLocator(context, binding);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float azimuth = event.values[0];
        float pitch = event.values[1];
        float roll = event.values[2];
        // The branches are checked in order; when none matches, the screen keeps its last state.
        if (pitch < -7 && roll > -47) {
            showCentered();
        } else if (pitch > 18 && roll > -44) {
            showNearlyAligned();
        } else if (pitch >= -11 || (pitch <= 22 && roll >= -47) || roll <= -43) {
            showTurnRight();
            // This runs right after showTurnRight and replaces that image with the one that
            // matches the azimuth.
            updateDirection(azimuth);
        }
    }

    /**
     * Compares the azimuth (0 to 360) against the bearing, with a tolerance of plus or minus 5
     * degrees, and otherwise shows the shorter way round.
     */
    private void updateDirection(float azimuth) {
        // The bearing is -180 to 180; the azimuth's range is 0 to 360.
        float directionBearing = (locator.getBearing() + 360) % 360;
        // Positive when the phone points right of the qibla, -180 to 180.
        float offset = (azimuth - directionBearing + 540) % 360 - 180;

        // Both ends are excluded, so an offset of exactly 5 or -5 counts as off target.
        if (offset < 5 && offset > -5) {
            showAlignedInfo();
        } else if (offset >= 5) {
            // For the example offset of 30 this branch runs.
            showTurnLeft();
        } else {
            showTurnRight();
        }
    }

    private void showCentered() {
        binding.qiblaDirection.setBackground(ContextCompat.getDrawable(context, R.drawable.qf_direction_centered));
        binding.qiblaInfo.setVisibility(View.GONE);
    }

    private void showTurnLeft() {
        binding.qiblaDirection.setBackground(ContextCompat.getDrawable(context, R.drawable.qf_direction_left));
        binding.qiblaInfo.setVisibility(View.GONE);
    }

    private void showAlignedInfo() {
        binding.qiblaDirection.setBackground(ContextCompat.getDrawable(context, R.drawable.qf_direction_found));
        binding.qiblaInfo.setVisibility(View.VISIBLE);
    }

    private void showTurnRight() {
        binding.qiblaDirection.setBackground(ContextCompat.getDrawable(context, R.drawable.qf_direction_right));
        binding.qiblaInfo.setVisibility(View.GONE);
    }

    private void showNearlyAligned() {
        binding.qiblaDirection.setBackground(ContextCompat.getDrawable(context, R.drawable.qf_direction_tilt));
        binding.qiblaInfo.setVisibility(View.GONE);
    }

    /**
     * Accuracy changes are ignored; every reading is used as delivered.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
