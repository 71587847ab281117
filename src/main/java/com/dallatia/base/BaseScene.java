/*
 * Serves as the base for engine scenes. Each one copies the shared engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton, then lets the subclass build its content
 * through createScene.
 */
package com.dallatia.base;

import android.app.Activity;

import com.dallatia.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected BoundCamera camera;
    protected VertexBufferObjectManager vbom;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
    public BaseScene() {
        // ResourcesManager.prepareManager must run before any scene is built, or these fields are
        // copied as null.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;

        // Runs inside the superclass constructor, before the subclass's own field initializers, so
        // createScene must not rely on them.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract void disposeScene();
}
