package com.symevex.stealthycam;

/**
 * Orientation of the recorded video, in the orientation spinner's order.
 */
enum Orientation {
	PORTRAIT, LANDSCAPE
}
