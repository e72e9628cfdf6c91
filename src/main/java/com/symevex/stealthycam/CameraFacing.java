package com.symevex.stealthycam;

/**
 * Camera that records: the ordinal is both the camera id and the camera spinner position.
 */
enum CameraFacing {
	BACK, FRONT
}
