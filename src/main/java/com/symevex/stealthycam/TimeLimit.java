package com.symevex.stealthycam;

/**
 * Length after which a recording stops by itself, in the time limit spinner's order.
 */
enum TimeLimit {
	NOLIMIT(0), MIN1(60000), MIN3(180000), MIN10(600000), MIN30(1800000), MIN60(3600000), S15(15000);

	final long millis;

	TimeLimit(long millis) {
		this.millis = millis;
	}
}
