// Stands in for the WiEngine 2D engine (com.wiyun.engine): a scene-graph node that keeps its state and draws nothing.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class Node extends BaseWYObject {
	public interface IPositionListener {
		/**
		 * Called after a frame moved the node by its velocity; the argument is its z order,
		 * always 0 here.
		 */
		void onPositionChanged(int zOrder);
	}

	Node parent;
	final ArrayList<Node> children = new ArrayList<Node>();
	final ArrayList<TargetSelector> selectors = new ArrayList<TargetSelector>();
	private final ArrayList<Action> actions = new ArrayList<Action>();
	private float x;
	private float y;
	private float anchorX = 0.5f;
	private float anchorY = 0.5f;
	private float scaleX = 1;
	private float scaleY = 1;
	private float rotation;
	private int alpha = 255;
	private boolean visible = true;
	private WYColor3B color;
	float width;
	float height;
	private float velocityX;
	private float velocityY;
	private float accelerationY;
	private IPositionListener positionListener;

	public void addChild(Node child) {
		children.add(child);
		child.parent = this;
	}

	public void removeChild(Node child, boolean cleanup) {
		// The cleanup flag is ignored here; in WiEngine, true also stops the child's actions and
		// scheduled selectors.
		children.remove(child);
		child.parent = null;
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setAnchorPercent(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setVelocity(float x, float y) {
		velocityX = x;
		velocityY = y;
	}

	public void setAccelerationY(float y) {
		accelerationY = y;
	}

	public void setPositionListener(IPositionListener listener) {
		positionListener = listener;
	}

	public void schedule(TargetSelector selector) {
		selectors.add(selector);
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	/**
	 * Turns a point of the parent chain's root (the scene, in GL pixels) into this node's own
	 * space, whose origin is the node's bottom left corner. Rotation is not taken into account.
	 */
	public WYPoint convertToNodeSpace(float x, float y) {
		if (parent != null) {
			WYPoint p = parent.convertToNodeSpace(x, y);
			x = p.x;
			y = p.y;
		}
		return WYPoint.make((x - this.x) / scaleX + anchorX * width, (y - this.y) / scaleY + anchorY * height);
	}

	boolean contains(WYPoint point) {
		WYPoint p = convertToNodeSpace(point.x, point.y);
		return p.x >= 0 && p.y >= 0 && p.x <= width && p.y <= height;
	}

	void collect(List<Node> nodes) {
		nodes.add(this);
		for (Node child : children) {
			child.collect(nodes);
		}
	}

	void runActions(float delta) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (action.step(this, delta)) {
				actions.remove(action);
			}
		}
	}

	void move(float delta) {
		if (velocityX == 0 && velocityY == 0 && accelerationY == 0) {
			return;
		}
		velocityY += accelerationY * delta;
		setPosition(x + velocityX * delta, y + velocityY * delta);
		if (positionListener != null) {
			positionListener.onPositionChanged(0);
		}
	}
}
