package fr.jalledex.hassenforder.ast.impl;

import fr.jalledex.hassenforder.ast.AstPackage;
import fr.jalledex.hassenforder.ast.Symbol;
import fr.jalledex.hassenforder.ast.SymbolMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SymbolMapImpl extends SymbolImpl implements SymbolMap {

	protected EMap<String, Symbol> content = newContent();
	protected static final int CURRENT_INSTANCE_ID_EDEFAULT = 0;
	protected int currentInstanceID = CURRENT_INSTANCE_ID_EDEFAULT;

	protected SymbolMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AstPackage.Literals.SYMBOL_MAP;
	}

	/**
	 * An empty content whose values() lists the symbols in the order they were added, where a
	 * plain BasicEMap follows the hash of the keys.
	 */
	protected static EMap<String, Symbol> newContent() {
		return new BasicEMap<String, Symbol>() {
			private static final long serialVersionUID = 1L;

			@Override
			public Collection<Symbol> values() {
				List<Symbol> values = new ArrayList<Symbol>();
				for (Map.Entry<String, Symbol> entry : this) values.add(entry.getValue());
				return values;
			}
		};
	}

	@Override
	public EMap<String, Symbol> getContent() {
		return content;
	}

	@Override
	public void setContent(EMap<String, Symbol> newContent) {
		EMap<String, Symbol> oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldContent, content));
	}

	@Override
	public int getCurrentInstanceID() {
		return currentInstanceID;
	}

	@Override
	public void setCurrentInstanceID(int newCurrentInstanceID) {
		int oldCurrentInstanceID = currentInstanceID;
		currentInstanceID = newCurrentInstanceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCurrentInstanceID, currentInstanceID));
	}

	/**
	 * Numbers the symbol 1, 2, 3... in the order of adding and makes this map its owner. The key
	 * is the mangled name at that time, unique in this map, so same-named symbols all stay.
	 */
	@Override
	public void add(Symbol symbol) {
		setCurrentInstanceID(currentInstanceID + 1);
		symbol.setId(currentInstanceID);
		symbol.setOwner(this);
		content.put(symbol.getMangledName(), symbol);
	}

	/**
	 * Looks the symbol up by identity, so it is found even after its id was changed.
	 */
	@Override
	public void remove(Symbol symbol) {
		for (int i = 0; i < content.size(); i++) {
			if (content.get(i).getValue() == symbol) {
				content.remove(i);
				return;
			}
		}
	}

	// Feature IDs: 9 content, 10 currentInstanceID; every other ID is handled by SymbolImpl.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getContent();
			case 10:
				return getCurrentInstanceID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				setContent((EMap<String, Symbol>)newValue);
				return;
			case 10:
				setCurrentInstanceID((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				setContent(newContent());
				return;
			case 10:
				setCurrentInstanceID(CURRENT_INSTANCE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				return content != null && !content.isEmpty();
			case 10:
				return currentInstanceID != CURRENT_INSTANCE_ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (content: ");
		result.append(content);
		result.append(", currentInstanceID: ");
		result.append(currentInstanceID);
		result.append(')');
		return result.toString();
	}

} //SymbolMapImpl
