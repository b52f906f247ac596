package com.pili.pldroid.player;

/** Part of the Qiniu player stand-in (not served): the state of a PLVideoTextureView. */
public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
}
