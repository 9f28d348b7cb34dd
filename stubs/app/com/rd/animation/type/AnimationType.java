// Stand-in for com.rd.animation.type.AnimationType of the PageIndicatorView library (not served).
package com.rd.animation.type;

public enum AnimationType { NONE, SLIDE }
