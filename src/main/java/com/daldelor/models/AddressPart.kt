package com.daldelor.models

/** One named part of a place's address, with its types (locality, administrative_area_level_1, ...). */
class AddressPart(val name: String, val types: List<String>)
