package us.zoom.switchscene.ui.data;

/**
 * The scenes shown inside the main meeting page.
 */
public enum MainInsideScene {
    NormalScene,
    WhiteboardScene
}
