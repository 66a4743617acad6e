package com.lannovio.flash.game.model.bean;

/**
 * The payload of a VideoResult.
 */
public class VideoRes {
}
