package com.lannovio.flash.game.model.bean;

/**
 * One entry of a VideoType's childList.
 */
public class VideoInfo {
}
