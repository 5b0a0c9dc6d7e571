/*
 * Routes one Type to the abstract handler for its type ID. Where a handler needs a subclass, the
 * type is cast to TypeBasic, TypeQualifier, TypeArray or TypeNamed first; otherwise it is passed
 * as plain Type. Each call visits a single node. A subclass recurses into component types by
 * calling visit itself.
 */
package fr.jalledex.hassenforder.ast.visitor;

import fr.jalledex.hassenforder.ast.Type;
import fr.jalledex.hassenforder.ast.TypeArray;
import fr.jalledex.hassenforder.ast.TypeBasic;
import fr.jalledex.hassenforder.ast.TypeNamed;
import fr.jalledex.hassenforder.ast.TypeQualifier;

public abstract class TypeVisitor {

	public TypeVisitor () {
	}
	
	/**
	 * A null type is ignored. Each cast trusts the ID to match the class, so a mismatched pair
	 * throws ClassCastException instead of reaching a handler.
	 */
	public void visit (Type type) {
		if (type == null) return;
		switch (type.getTypeID()) {
		case TYPE_BASIC 		: 	visit_TypeBasic ((TypeBasic) type);		break;
		case TYPE_QUALIFIER		: 	visit_TypeQualifier ((TypeQualifier) type);		break;
		case TYPE_ARRAY 		: 	visit_TypeArray ((TypeArray) type);		break;
		case TYPE_FUNCTION 		: 	visit_TypeFunction (type);		break;
		// Record and name types both arrive as TypeNamed, so a subclass can share code between
		// these two handlers.
		case TYPE_RECORD 		: 	visit_TypeRecord ((TypeNamed) type);		break;
		case TYPE_REF 			: 	visit_TypeRef (type);			break;
		case TYPE_PRODUCT 		: 	visit_TypeProduct (type);		break;
		case TYPE_NAME 			: 	visit_TypeName ((TypeNamed) type);		break;
		case TYPE_FREE 			: 	visit_TypeFree (type);			break;
		case TYPE_OK 			: 	visit_TypeOk (type);			break;
		case TYPE_ERROR 		: 	visit_TypeError (type);			break;
		case TYPE_NOTERROR 		: 	visit_TypeNotError (type);		break;
		// IDs with no case here go to visit_TypeOther uncast.
		default 				: 	visit_TypeOther (type);			break;
		}		
	}
	
	protected abstract void visit_TypeBasic (TypeBasic type);
	protected abstract void visit_TypeQualifier (TypeQualifier type);
	protected abstract void visit_TypeArray (TypeArray type);
	protected abstract void visit_TypeFunction (Type type);
	
	protected abstract void visit_TypeRecord (TypeNamed type);
	protected abstract void visit_TypeRef (Type type);
	protected abstract void visit_TypeProduct (Type type);
	protected abstract void visit_TypeName (TypeNamed type);
	protected abstract void visit_TypeFree (Type type);

	protected abstract void visit_TypeOk (Type type);
	protected abstract void visit_TypeError (Type type);
	protected abstract void visit_TypeNotError (Type type);

	protected abstract void visit_TypeOther (Type type);

}
