/*
 * Runs the home screen: a back-camera preview plus a location helper and an orientation sensor
 * listener, each of which receives the view binding. onCreateView must inflate the binding first,
 * because onViewCreated then passes that binding to the location helper, points the camera at its
 * PreviewView and builds the sensor listener, in that order. The camera starts asynchronously: the
 * provider future's callback runs on the main thread and binds a preview use case to this
 * fragment's lifecycle. The sensor listener is removed in onDestroy.
 */
package com.jalvibex.cameraqiblafinder.fragments;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.jalvibex.cameraqiblafinder.databinding.QfFragmentHomeBinding;

import app.qibla.QiblaSensorListener;

import app.qibla.QiblaLocator;
import com.nortetra.ramadan.kozalakug.R;

public class QF_HomeFragment extends Fragment implements CameraXConfig.Provider {
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private QiblaLocator locationObserver;
    QfFragmentHomeBinding qfHomeBinding;
    private SensorManager sensorManager;
    private QiblaSensorListener sensorObserver;

    /**
     * Unbinds everything first, so a preview bound for an earlier view is released before the new
     * one attaches. FIT_CENTER shows the whole frame, letterboxed when the aspect ratios differ.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        cameraProvider.unbindAll();
        Preview previewUseCase = new Preview.Builder()
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        qfHomeBinding.cameraPreview.setScaleType(PreviewView.ScaleType.FIT_CENTER);
        previewUseCase.setSurfaceProvider(qfHomeBinding.cameraPreview.getSurfaceProvider());

        // Tying the preview to the fragment lifecycle lets CameraX start and stop the camera along
        // with it. bindToLifecycle throws if no back-facing camera exists, and the caller's catch
        // absorbs that. ROTATION_0 then targets the display's natural orientation.
        cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase);
        previewUseCase.setTargetRotation(Surface.ROTATION_0);
    }

    private void setCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main executor, as bindToLifecycle requires. Any exception from
        // get or from binding is caught and dropped, which leaves the preview empty with no
        // message.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (Exception ignored) {
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void setLocation() {
        locationObserver = new QiblaLocator(requireContext(), qfHomeBinding);
    }

    private void setSensor() {
        // 3 is the value of SensorManager.SENSOR_DELAY_NORMAL.
        int sensorDelay = 3;
        // Removing the previous listener stops a recreated view from leaving two listeners
        // registered, each holding a different binding.
        if (sensorManager != null && sensorObserver != null) sensorManager.unregisterListener(sensorObserver);
        sensorObserver = new QiblaSensorListener(qfHomeBinding, requireContext());
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        // The listener reads azimuth, pitch and roll, which the orientation sensor gives.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Devices without it get only a toast; sensorManager is still set, so
        // onDestroy unregisters a listener that was never registered.
        if (sensor != null)
            sensorManager.registerListener(sensorObserver, sensor, sensorDelay);
        else
            Toast.makeText(requireContext(), R.string.sensor_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        qfHomeBinding = QfFragmentHomeBinding.inflate(inflater, container, false);
        return qfHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLocation();
        setCamera();
        setSensor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, rather than when the view is destroyed, keeps the listener active
        // until the fragment itself is destroyed.
        if (sensorManager != null) sensorManager.unregisterListener(sensorObserver);
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the Camera2-based default configuration for CameraX.
        return Camera2Config.defaultConfig();
    }
}
