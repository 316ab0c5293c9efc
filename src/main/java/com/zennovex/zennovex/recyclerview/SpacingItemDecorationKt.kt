package com.zennovex.zennovex.recyclerview
