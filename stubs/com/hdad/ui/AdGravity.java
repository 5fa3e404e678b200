// Stand-in for the ad SDK: where a banner is placed.
package com.hdad.ui;

public enum AdGravity {
	GRATVITY_TOP_CENTER
}
